/*
 * Tells Dagger that BusinessRecordDetailContract.Model is provided by BusinessRecordDetailModel;
 * the @Binds method only declares the mapping and contains no construction code.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.BusinessRecordDetailContract;
import com.elrofen.module_purchase.mvp.model.BusinessRecordDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessRecordDetailModule {
    @Binds
    abstract BusinessRecordDetailContract.Model bindBusinessRecordDetailModel(BusinessRecordDetailModel model);
}
