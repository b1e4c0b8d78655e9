/*
 * Tells Dagger to satisfy DealersOrderDetailContract.Model with DealersOrderDetailModel; the
 * module stays abstract because its only member is a bodyless @Binds method.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DealersOrderDetailContract;
import com.elrofen.module_purchase.mvp.model.DealersOrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealersOrderDetailModule {
    @Binds
    abstract DealersOrderDetailContract.Model bindDealersOrderDetailModel(DealersOrderDetailModel model);
}
