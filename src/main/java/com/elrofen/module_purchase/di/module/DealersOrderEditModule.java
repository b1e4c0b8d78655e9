/*
 * Dagger module binding DealersOrderEditContract.Model to DealersOrderEditModel, so code injecting
 * the interface receives the DealersOrderEditModel that Dagger supplies to it.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DealersOrderEditContract;
import com.elrofen.module_purchase.mvp.model.DealersOrderEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealersOrderEditModule {
    @Binds
    abstract DealersOrderEditContract.Model bindDealersOrderEditModel(DealersOrderEditModel model);
}
