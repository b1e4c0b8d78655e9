/*
 * Binds SalesReturnDetailContract.Model to SalesReturnDetailModel so injection sites depend on the
 * contract interface rather than the concrete model class.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesReturnDetailContract;
import com.elrofen.module_purchase.mvp.model.SalesReturnDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalesReturnDetailModule {
    @Binds
    abstract SalesReturnDetailContract.Model bindSalesReturnDetailModel(SalesReturnDetailModel model);
}
