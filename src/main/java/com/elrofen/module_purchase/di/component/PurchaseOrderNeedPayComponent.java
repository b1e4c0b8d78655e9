/*
 * Dagger component wiring PurchaseOrderNeedPayActivity: the builder takes the view and
 * AppComponent, and the built graph adds PurchaseOrderNeedPayModule bindings before inject fills
 * the activity's @Inject members.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurchaseOrderNeedPayModule;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedPayContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseOrderNeedPayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseOrderNeedPayModule.class)
public interface PurchaseOrderNeedPayComponent {
    void inject(PurchaseOrderNeedPayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a binding, so any class in the graph can depend on
         * PurchaseOrderNeedPayContract.View; Dagger rejects null here.
         */
        @BindsInstance
        Builder view(PurchaseOrderNeedPayContract.View view);

        Builder appComponent(AppComponent appComponent);

        PurchaseOrderNeedPayComponent build();
    }
}
