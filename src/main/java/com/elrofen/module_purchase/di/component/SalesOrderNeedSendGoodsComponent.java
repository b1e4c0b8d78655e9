/*
 * Dagger component for SalesOrderNeedSendGoodsActivity that merges SalesOrderNeedSendGoodsModule,
 * AppComponent's exported objects and the view handed to the builder into one graph, then injects
 * the activity.
 */
package com.elrofen.module_purchase.di.component;

import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.scope.ActivityScope;
import com.elrofen.module_purchase.di.module.SalesOrderNeedSendGoodsModule;
import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedSendGoodsContract;
import com.elrofen.module_purchase.mvp.ui.activity.SalesOrderNeedSendGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SalesOrderNeedSendGoodsModule.class)
public interface SalesOrderNeedSendGoodsComponent {
    void inject(SalesOrderNeedSendGoodsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SalesOrderNeedSendGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalesOrderNeedSendGoodsComponent build();
    }
}
