/*
 * Dagger module whose @Binds method makes DealerSendDetailModel the object supplied wherever
 * DealerSendDetailContract.Model is injected in a component using it.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DealerSendDetailContract;
import com.elrofen.module_purchase.mvp.model.DealerSendDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerSendDetailModule {
    @Binds
    abstract DealerSendDetailContract.Model bindDealerSendDetailModel(DealerSendDetailModel model);
}
