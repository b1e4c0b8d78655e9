/*
 * Binds CancelRecordContract.Model to CancelRecordModel; Dagger obtains the CancelRecordModel
 * argument and returns it wherever the contract type is requested.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CancelRecordContract;
import com.elrofen.module_purchase.mvp.model.CancelRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CancelRecordModule {
    @Binds
    abstract CancelRecordContract.Model bindCancelRecordModel(CancelRecordModel model);
}
