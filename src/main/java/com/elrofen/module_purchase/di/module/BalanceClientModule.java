/*
 * Dagger module binding BalanceClientContract.Model to BalanceClientModel, so code injecting the
 * contract type receives the BalanceClientModel that Dagger supplies.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.BalanceClientContract;
import com.elrofen.module_purchase.mvp.model.BalanceClientModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BalanceClientModule {
    @Binds
    abstract BalanceClientContract.Model bindBalanceClientModel(BalanceClientModel model);
}
