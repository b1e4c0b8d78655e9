/*
 * Dagger component for PurchaseOrderModifyActivity, combining PurchaseOrderModifyModule with
 * AppComponent's exported objects and the view passed to the builder, then injecting the activity
 * from that graph.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurchaseOrderModifyModule;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderModifyContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseOrderModifyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseOrderModifyModule.class)
public interface PurchaseOrderModifyComponent {
    void inject(PurchaseOrderModifyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PurchaseOrderModifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set first; both are
         * required inputs.
         */
        PurchaseOrderModifyComponent build();
    }
}
