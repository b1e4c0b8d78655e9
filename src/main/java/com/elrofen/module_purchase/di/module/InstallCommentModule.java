/*
 * Dagger module whose @Binds method makes InstallCommentModel the implementation returned for
 * InstallCommentContract.Model in any component that installs this module.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.InstallCommentContract;
import com.elrofen.module_purchase.mvp.model.InstallCommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallCommentModule {
    @Binds
    abstract InstallCommentContract.Model bindInstallCommentModel(InstallCommentModel model);
}
