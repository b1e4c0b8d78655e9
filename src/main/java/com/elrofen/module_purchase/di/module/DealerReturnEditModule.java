/*
 * Maps DealerReturnEditContract.Model to DealerReturnEditModel for Dagger; the @Binds method
 * declares which implementation satisfies the interface and runs no code.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DealerReturnEditContract;
import com.elrofen.module_purchase.mvp.model.DealerReturnEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerReturnEditModule {
    @Binds
    abstract DealerReturnEditContract.Model bindDealerReturnEditModel(DealerReturnEditModel model);
}
