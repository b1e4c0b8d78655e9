/*
 * Dagger component for PurchaseOrderNeedTakeGoodsActivity that merges
 * PurchaseOrderNeedTakeGoodsModule, the objects AppComponent exposes and the view handed to the
 * builder into one graph, then injects the activity from it.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.PurchaseOrderNeedTakeGoodsModule;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedTakeGoodsContract;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseOrderNeedTakeGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings here are created once per built component instance, not once per application.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseOrderNeedTakeGoodsModule.class)
public interface PurchaseOrderNeedTakeGoodsComponent {
    void inject(PurchaseOrderNeedTakeGoodsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PurchaseOrderNeedTakeGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        PurchaseOrderNeedTakeGoodsComponent build();
    }
}
