/*
 * Dagger module whose @Binds method makes DealersOrderNeedConfirmModel the implementation returned
 * for DealersOrderNeedConfirmContract.Model in any component that installs this module here.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedConfirmContract;
import com.elrofen.module_purchase.mvp.model.DealersOrderNeedConfirmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealersOrderNeedConfirmModule {
    @Binds
    abstract DealersOrderNeedConfirmContract.Model bindDealersOrderNeedConfirmModel(DealersOrderNeedConfirmModel model);
}
