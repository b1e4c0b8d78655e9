/*
 * Dagger module that maps CustomerManagerContract.Model onto CustomerManagerModel, declaring the
 * binding only, with an abstract @Binds method and no factory code.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CustomerManagerContract;
import com.elrofen.module_purchase.mvp.model.CustomerManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomerManagerModule {
    @Binds
    abstract CustomerManagerContract.Model bindCustomerManagerModel(CustomerManagerModel model);
}
