/*
 * Maps DealersOrderManageContract.Model to DealersOrderManageModel for Dagger with a single @Binds
 * declaration, making the interface injectable without any provider method body.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DealersOrderManageContract;
import com.elrofen.module_purchase.mvp.model.DealersOrderManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealersOrderManageModule {
    @Binds
    abstract DealersOrderManageContract.Model bindDealersOrderManageModel(DealersOrderManageModel model);
}
