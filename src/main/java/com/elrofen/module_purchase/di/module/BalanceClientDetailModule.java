/*
 * Tells Dagger to satisfy each request for BalanceClientDetailContract.Model with a
 * BalanceClientDetailModel, through an abstract @Binds method rather than hand-written factory
 * code.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.BalanceClientDetailContract;
import com.elrofen.module_purchase.mvp.model.BalanceClientDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BalanceClientDetailModule {
    @Binds
    abstract BalanceClientDetailContract.Model bindBalanceClientDetailModel(BalanceClientDetailModel model);
}
