/*
 * Dagger module that makes BusinessRecordAddModel the implementation handed out wherever
 * BusinessRecordAddContract.Model is injected in a component using this module.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.BusinessRecordAddContract;
import com.elrofen.module_purchase.mvp.model.BusinessRecordAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessRecordAddModule {
    @Binds
    abstract BusinessRecordAddContract.Model bindBusinessRecordAddModel(BusinessRecordAddModel model);
}
