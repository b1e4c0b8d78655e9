/*
 * Lets Dagger satisfy requests for SalesCartContract.Model with SalesCartModel, whose own
 * construction Dagger must be able to resolve.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesCartContract;
import com.elrofen.module_purchase.mvp.model.SalesCartModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalesCartModule {
    @Binds
    abstract SalesCartContract.Model bindSalesCartModel(SalesCartModel model);
}
