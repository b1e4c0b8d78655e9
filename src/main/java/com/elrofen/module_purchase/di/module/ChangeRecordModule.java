/*
 * Tells Dagger to hand out ChangeRecordModel wherever ChangeRecordContract.Model is injected,
 * using a single bodyless @Binds declaration in this abstract module.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.ChangeRecordContract;
import com.elrofen.module_purchase.mvp.model.ChangeRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangeRecordModule {
    @Binds
    abstract ChangeRecordContract.Model bindChangeRecordModel(ChangeRecordModel model);
}
