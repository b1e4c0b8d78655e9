/*
 * Dagger module that maps DocCustomerEditContract.Model onto DocCustomerEditModel using an
 * abstract @Binds method, leaving construction of the model to Dagger itself.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DocCustomerEditContract;
import com.elrofen.module_purchase.mvp.model.DocCustomerEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DocCustomerEditModule {
    @Binds
    abstract DocCustomerEditContract.Model bindDocCustomerEditModel(DocCustomerEditModel model);
}
