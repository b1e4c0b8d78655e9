/*
 * Binds PurchaseOrderModifyContract.Model to PurchaseOrderModifyModel; Dagger supplies the model
 * argument and hands it out wherever the contract interface type is injected.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurchaseOrderModifyContract;
import com.elrofen.module_purchase.mvp.model.PurchaseOrderModifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurchaseOrderModifyModule {
    @Binds
    abstract PurchaseOrderModifyContract.Model bindPurchaseOrderModifyModel(PurchaseOrderModifyModel model);
}
