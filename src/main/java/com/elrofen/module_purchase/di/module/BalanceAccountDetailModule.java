/*
 * Dagger module whose abstract @Binds method makes BalanceAccountDetailModel the object supplied
 * wherever BalanceAccountDetailContract.Model is injected; no instance of the module is needed.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.BalanceAccountDetailContract;
import com.elrofen.module_purchase.mvp.model.BalanceAccountDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BalanceAccountDetailModule {
    @Binds
    abstract BalanceAccountDetailContract.Model bindBalanceAccountDetailModel(BalanceAccountDetailModel model);
}
