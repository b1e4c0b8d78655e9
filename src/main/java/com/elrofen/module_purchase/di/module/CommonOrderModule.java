/*
 * Binds CommonOrderContract.Model to CommonOrderModel so Dagger returns that model for every
 * injection of the contract type in installing components.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CommonOrderContract;
import com.elrofen.module_purchase.mvp.model.CommonOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonOrderModule {
    @Binds
    abstract CommonOrderContract.Model bindCommonOrderModel(CommonOrderModel model);
}
