/*
 * Binds InstallTimeRecordContract.Model to InstallTimeRecordModel; Dagger supplies the model
 * argument and hands it out wherever the contract type is injected.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.InstallTimeRecordContract;
import com.elrofen.module_purchase.mvp.model.InstallTimeRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallTimeRecordModule {
    @Binds
    abstract InstallTimeRecordContract.Model bindInstallTimeRecordModel(InstallTimeRecordModel model);
}
