/*
 * Binds DocCustomerDetailContract.Model to DocCustomerDetailModel so Dagger returns that model for
 * each injection of the contract type in installing components.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DocCustomerDetailContract;
import com.elrofen.module_purchase.mvp.model.DocCustomerDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DocCustomerDetailModule {
    @Binds
    abstract DocCustomerDetailContract.Model bindDocCustomerDetailModel(DocCustomerDetailModel model);
}
