/*
 * Dagger module that maps DealerSendSelectContract.Model onto DealerSendSelectModel using an
 * abstract @Binds method, leaving construction of the model entirely to Dagger.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DealerSendSelectContract;
import com.elrofen.module_purchase.mvp.model.DealerSendSelectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerSendSelectModule {
    @Binds
    abstract DealerSendSelectContract.Model bindDealerSendSelectModel(DealerSendSelectModel model);
}
