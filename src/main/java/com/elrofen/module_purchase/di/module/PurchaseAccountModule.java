/*
 * Dagger module binding PurchaseAccountContract.Model to PurchaseAccountModel, so code injecting
 * the interface receives the PurchaseAccountModel that Dagger supplies to it.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurchaseAccountContract;
import com.elrofen.module_purchase.mvp.model.PurchaseAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurchaseAccountModule {
    @Binds
    abstract PurchaseAccountContract.Model bindPurchaseAccountModel(PurchaseAccountModel model);
}
