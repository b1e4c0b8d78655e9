/*
 * Dagger module binding PurchaseOrderNeedTakeGoodsContract.Model to
 * PurchaseOrderNeedTakeGoodsModel through one abstract @Binds method, so consumers depend only on
 * the contract interface type here.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedTakeGoodsContract;
import com.elrofen.module_purchase.mvp.model.PurchaseOrderNeedTakeGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurchaseOrderNeedTakeGoodsModule {
    @Binds
    abstract PurchaseOrderNeedTakeGoodsContract.Model bindPurchaseOrderNeedTakeGoodsModel(PurchaseOrderNeedTakeGoodsModel model);
}
