/*
 * Tells Dagger to satisfy PurReturnEditContract.Model with PurReturnEditModel; the module is
 * abstract since its only method is a bodyless @Binds.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurReturnEditContract;
import com.elrofen.module_purchase.mvp.model.PurReturnEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurReturnEditModule {
    @Binds
    abstract PurReturnEditContract.Model bindPurReturnEditModel(PurReturnEditModel model);
}
