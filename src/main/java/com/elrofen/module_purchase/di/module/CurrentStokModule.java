/*
 * Dagger module whose @Binds method makes CurrentStokModel the implementation returned for
 * CurrentStokContract.Model in any component that installs this module.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CurrentStokContract;
import com.elrofen.module_purchase.mvp.model.CurrentStokModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CurrentStokModule {
    @Binds
    abstract CurrentStokContract.Model bindCurrentStokModel(CurrentStokModel model);
}
