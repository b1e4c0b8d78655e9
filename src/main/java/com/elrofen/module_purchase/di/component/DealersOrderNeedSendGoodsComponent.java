/*
 * Injection graph for DealersOrderNeedSendGoodsActivity: the builder takes the activity's view and
 * the shared AppComponent, build() assembles them with DealersOrderNeedSendGoodsModule, and
 * inject() fills the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.DealersOrderNeedSendGoodsModule;
import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedSendGoodsContract;
import com.elrofen.module_purchase.mvp.ui.activity.DealersOrderNeedSendGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings live as long as the built component, with one copy per component
 * instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealersOrderNeedSendGoodsModule.class)
public interface DealersOrderNeedSendGoodsComponent {
    void inject(DealersOrderNeedSendGoodsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DealersOrderNeedSendGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if either input is missing.
         */
        DealersOrderNeedSendGoodsComponent build();
    }
}
