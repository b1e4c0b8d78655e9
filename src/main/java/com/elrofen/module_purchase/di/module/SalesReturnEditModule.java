/*
 * Makes Dagger supply SalesReturnEditModel for SalesReturnEditContract.Model; the model class
 * itself must be constructible by Dagger, for example through an injectable constructor.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalesReturnEditContract;
import com.elrofen.module_purchase.mvp.model.SalesReturnEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalesReturnEditModule {
    @Binds
    abstract SalesReturnEditContract.Model bindSalesReturnEditModel(SalesReturnEditModel model);
}
