/*
 * Provides SalesPayModel as the SalesPayContract.Model for components that install this module,
 * with no module instance needed.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesPayContract;
import com.elrofen.module_purchase.mvp.model.SalesPayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalesPayModule {
    @Binds
    abstract SalesPayContract.Model bindSalesPayModel(SalesPayModel model);
}
