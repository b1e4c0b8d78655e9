/*
 * Binds BalanceDealerContract.Model to BalanceDealerModel for Dagger; the class is abstract
 * because @Binds methods have no body to run.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.BalanceDealerContract;
import com.elrofen.module_purchase.mvp.model.BalanceDealerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BalanceDealerModule {
    @Binds
    abstract BalanceDealerContract.Model bindBalanceDealerModel(BalanceDealerModel model);
}
