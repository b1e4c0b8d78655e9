/*
 * Dagger module that maps InstallWorkContract.Model onto InstallWorkModel, declaring only the
 * binding through an abstract @Binds method with no body.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.InstallWorkContract;
import com.elrofen.module_purchase.mvp.model.InstallWorkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallWorkModule {
    @Binds
    abstract InstallWorkContract.Model bindInstallWorkModel(InstallWorkModel model);
}
