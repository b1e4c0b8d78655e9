/*
 * Tells Dagger to hand out SalesOrderNeedSendGoodsModel for SalesOrderNeedSendGoodsContract.Model;
 * the parameter type must implement that interface, or compilation fails.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedSendGoodsContract;
import com.elrofen.module_purchase.mvp.model.SalesOrderNeedSendGoodsModel;

import dagger.Binds;
import dagger.Module;

// 代发货的订单
@Module
public abstract class SalesOrderNeedSendGoodsModule {
    @Binds
    abstract SalesOrderNeedSendGoodsContract.Model bindSalesOrderNeedSendGoodsModel(SalesOrderNeedSendGoodsModel model);
}
