/*
 * Dagger component for SalesOutStoreEditActivity; the builder gathers the view and AppComponent,
 * and the built graph with SalesOutStoreEditModule bindings fills the activity's @Inject members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesOutStoreEditModule;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreEditContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesOutStoreEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesOutStoreEditModule.class)
public interface SalesOutStoreEditComponent {
    /**
     * Call before the activity touches its injected fields; each call assigns them from this
     * graph.
     */
    void inject(SalesOutStoreEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalesOutStoreEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalesOutStoreEditComponent build();
    }
}
