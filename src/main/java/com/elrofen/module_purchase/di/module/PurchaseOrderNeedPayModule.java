/*
 * Tells Dagger that PurchaseOrderNeedPayContract.Model is provided by PurchaseOrderNeedPayModel,
 * so injecting the interface type in an installing component yields that model.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedPayContract;
import com.elrofen.module_purchase.mvp.model.PurchaseOrderNeedPayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurchaseOrderNeedPayModule {
    @Binds
    abstract PurchaseOrderNeedPayContract.Model bindPurchaseOrderNeedPayModel(PurchaseOrderNeedPayModel model);
}
