/*
 * Dagger module whose @Binds method makes CancelProductModel the object supplied for
 * CancelProductContract.Model in any component that installs it.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CancelProductContract;
import com.elrofen.module_purchase.mvp.model.CancelProductModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CancelProductModule {
    @Binds
    abstract CancelProductContract.Model bindCancelProductModel(CancelProductModel model);
}
