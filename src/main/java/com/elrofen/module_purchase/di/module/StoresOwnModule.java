/*
 * Aliases StoresOwnContract.Model to StoresOwnModel for Dagger; the binding carries no scope or
 * qualifier of its own.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.StoresOwnContract;
import com.elrofen.module_purchase.mvp.model.StoresOwnModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoresOwnModule {
    @Binds
    abstract StoresOwnContract.Model bindStoresOwnModel(StoresOwnModel model);
}
