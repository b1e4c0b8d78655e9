/*
 * Binds CustomerAddContract.Model to CustomerAddModel; Dagger supplies the CustomerAddModel
 * argument and hands it out wherever the contract type is injected.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CustomerAddContract;
import com.elrofen.module_purchase.mvp.model.CustomerAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomerAddModule {
    @Binds
    abstract CustomerAddContract.Model bindCustomerAddModel(CustomerAddModel model);
}
