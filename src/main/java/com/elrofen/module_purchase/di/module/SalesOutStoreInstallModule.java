/*
 * Resolves SalesOutStoreInstallContract.Model to SalesOutStoreInstallModel; a component that also
 * gets this type from another binding fails with a duplicate binding error.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesOutStoreInstallContract;
import com.elrofen.module_purchase.mvp.model.SalesOutStoreInstallModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalesOutStoreInstallModule {
    @Binds
    abstract SalesOutStoreInstallContract.Model bindSalesOutStoreInstallModel(SalesOutStoreInstallModel model);
}
