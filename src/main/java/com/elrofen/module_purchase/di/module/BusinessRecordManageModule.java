/*
 * Dagger module binding BusinessRecordManageContract.Model to BusinessRecordManageModel, so
 * presenters or other consumers depend on the interface while Dagger supplies this model.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.BusinessRecordManageContract;
import com.elrofen.module_purchase.mvp.model.BusinessRecordManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessRecordManageModule {
    @Binds
    abstract BusinessRecordManageContract.Model bindBusinessRecordManageModel(BusinessRecordManageModel model);
}
