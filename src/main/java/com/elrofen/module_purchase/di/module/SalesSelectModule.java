/*
 * Maps SalesSelectContract.Model to SalesSelectModel for injection in any component that lists
 * this module among its modules.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesSelectContract;
import com.elrofen.module_purchase.mvp.model.SalesSelectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalesSelectModule {
    @Binds
    abstract SalesSelectContract.Model bindSalesSelectModel(SalesSelectModel model);
}
