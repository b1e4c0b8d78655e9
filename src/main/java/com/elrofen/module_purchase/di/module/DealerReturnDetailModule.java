/*
 * Dagger module binding DealerReturnDetailContract.Model to DealerReturnDetailModel through one
 * abstract @Binds method, so consumers depend only on the contract interface.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DealerReturnDetailContract;
import com.elrofen.module_purchase.mvp.model.DealerReturnDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerReturnDetailModule {
    @Binds
    abstract DealerReturnDetailContract.Model bindDealerReturnDetailModel(DealerReturnDetailModel model);
}
