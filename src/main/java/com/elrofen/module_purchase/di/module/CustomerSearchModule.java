/*
 * Tells Dagger that CustomerSearchContract.Model is provided by CustomerSearchModel, so injecting
 * the interface type in an installing component yields that model.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CustomerSearchContract;
import com.elrofen.module_purchase.mvp.model.CustomerSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomerSearchModule {
    @Binds
    abstract CustomerSearchContract.Model bindCustomerSearchModel(CustomerSearchModel model);
}
