/*
 * Maps SalesAccountContract.Model onto SalesAccountModel; because the module is abstract and has
 * only a @Binds method, Dagger never creates an instance of it.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesAccountContract;
import com.elrofen.module_purchase.mvp.model.SalesAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalesAccountModule {
    @Binds
    abstract SalesAccountContract.Model bindSalesAccountModel(SalesAccountModel model);
}
