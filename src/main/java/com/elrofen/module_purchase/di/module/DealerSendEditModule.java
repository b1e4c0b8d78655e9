/*
 * Binds DealerSendEditContract.Model to DealerSendEditModel so Dagger returns that model for each
 * injection of the contract type in installing components.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DealerSendEditContract;
import com.elrofen.module_purchase.mvp.model.DealerSendEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerSendEditModule {
    @Binds
    abstract DealerSendEditContract.Model bindDealerSendEditModel(DealerSendEditModel model);
}
