/*
 * Binds StoreSearchContract.Model to StoreSearchModel, letting a component that installs this
 * module inject the model through its contract interface.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.StoreSearchContract;
import com.elrofen.module_purchase.mvp.model.StoreSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreSearchModule {
    @Binds
    abstract StoreSearchContract.Model bindStoreSearchModel(StoreSearchModel model);
}
