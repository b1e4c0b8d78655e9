/*
 * Maps CallRecordContract.Model to CallRecordModel for Dagger through one abstract @Binds method,
 * so injecting the interface yields that model.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CallRecordContract;
import com.elrofen.module_purchase.mvp.model.CallRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CallRecordModule {
    @Binds
    abstract CallRecordContract.Model bindCallRecordModel(CallRecordModel model);
}
