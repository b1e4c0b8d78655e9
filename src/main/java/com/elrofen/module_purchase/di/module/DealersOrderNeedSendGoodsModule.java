/*
 * Binds DealersOrderNeedSendGoodsContract.Model to DealersOrderNeedSendGoodsModel; Dagger supplies
 * the model argument and hands it out wherever the contract interface type is injected.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedSendGoodsContract;
import com.elrofen.module_purchase.mvp.model.DealersOrderNeedSendGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealersOrderNeedSendGoodsModule {
    @Binds
    abstract DealersOrderNeedSendGoodsContract.Model bindDealersOrderNeedSendGoodsModel(DealersOrderNeedSendGoodsModel model);
}
