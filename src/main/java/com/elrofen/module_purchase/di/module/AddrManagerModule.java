/*
 * Dagger module that binds AddrManagerContract.Model to AddrManagerModel, so any injection point
 * asking for the contract interface gets that model.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.AddrManagerContract;
import com.elrofen.module_purchase.mvp.model.AddrManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddrManagerModule {
    @Binds
    abstract AddrManagerContract.Model bindAddrManagerModel(AddrManagerModel model);
}
