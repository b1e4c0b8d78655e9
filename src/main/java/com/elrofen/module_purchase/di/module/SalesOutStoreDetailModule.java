/*
 * Binds SalesOutStoreDetailContract.Model to SalesOutStoreDetailModel for any installing
 * component; to swap implementations, change this method's parameter type.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesOutStoreDetailContract;
import com.elrofen.module_purchase.mvp.model.SalesOutStoreDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalesOutStoreDetailModule {
    @Binds
    abstract SalesOutStoreDetailContract.Model bindSalesOutStoreDetailModel(SalesOutStoreDetailModel model);
}
