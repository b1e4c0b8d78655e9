/*
 * Binds PurInStoreSelectContract.Model to PurInStoreSelectModel so Dagger returns that model for
 * each injection of the contract type in installing components.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurInStoreSelectContract;
import com.elrofen.module_purchase.mvp.model.PurInStoreSelectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurInStoreSelectModule {
    @Binds
    abstract PurInStoreSelectContract.Model bindPurInStoreSelectModel(PurInStoreSelectModel model);
}
