/*
 * Maps SalesOutStoreEditContract.Model to SalesOutStoreEditModel; the abstract @Binds method has
 * no body, and Dagger generates the delegation at compile time.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesOutStoreEditContract;
import com.elrofen.module_purchase.mvp.model.SalesOutStoreEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalesOutStoreEditModule {
    @Binds
    abstract SalesOutStoreEditContract.Model bindSalesOutStoreEditModel(SalesOutStoreEditModel model);
}
