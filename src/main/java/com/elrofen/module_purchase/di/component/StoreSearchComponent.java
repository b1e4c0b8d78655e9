/*
 * Dagger component for StoreSearchActivity; its builder takes the view and AppComponent, and the
 * built graph, adding StoreSearchModule bindings, fills the activity's @Inject members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.StoreSearchModule;
import com.elrofen.module_purchase.mvp.contract.StoreSearchContract;
import com.elrofen.module_purchase.mvp.ui.activity.StoreSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreSearchModule.class)
public interface StoreSearchComponent {
    void inject(StoreSearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreSearchContract.View view);

        /**
         * A dependency rather than a parent, so only AppComponent's provision methods supply
         * objects here.
         */
        Builder appComponent(AppComponent appComponent);

        StoreSearchComponent build();
    }
}
