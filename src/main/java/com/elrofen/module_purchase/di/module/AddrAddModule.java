/*
 * Dagger module that makes requests for AddrAddContract.Model resolve to the graph's binding for
 * AddrAddModel.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.AddrAddContract;
import com.elrofen.module_purchase.mvp.model.AddrAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddrAddModule {
    @Binds
    abstract AddrAddContract.Model bindAddrAddModel(AddrAddModel model);
}
