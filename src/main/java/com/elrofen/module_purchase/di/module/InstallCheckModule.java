/*
 * Maps InstallCheckContract.Model to InstallCheckModel for Dagger with one @Binds declaration, so
 * the interface is injectable without a provider method.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.InstallCheckContract;
import com.elrofen.module_purchase.mvp.model.InstallCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallCheckModule {
    @Binds
    abstract InstallCheckContract.Model bindInstallCheckModel(InstallCheckModel model);
}
