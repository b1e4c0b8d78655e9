/*
 * Dagger component for PurchaseOrderDetailActivity that joins PurchaseOrderDetailModule, the
 * objects AppComponent exports and the bound view into one graph used to inject the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurchaseOrderDetailModule;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderDetailContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseOrderDetailModule.class)
public interface PurchaseOrderDetailComponent {
    void inject(PurchaseOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PurchaseOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        PurchaseOrderDetailComponent build();
    }
}
