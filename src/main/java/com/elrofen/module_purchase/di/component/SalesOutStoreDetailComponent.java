/*
 * Dagger component for SalesOutStoreDetailActivity combining SalesOutStoreDetailModule, the
 * objects AppComponent exposes and a caller-supplied view into the graph that inject uses.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesOutStoreDetailModule;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesOutStoreDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesOutStoreDetailModule.class)
public interface SalesOutStoreDetailComponent {
    void inject(SalesOutStoreDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalesOutStoreDetailContract.View view);

        /**
         * A dependency, not a parent: this graph sees only what AppComponent exposes through
         * provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        SalesOutStoreDetailComponent build();
    }
}
