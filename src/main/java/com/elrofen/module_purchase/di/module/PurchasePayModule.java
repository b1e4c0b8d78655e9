/*
 * Maps PurchasePayContract.Model to PurchasePayModel for Dagger; the @Binds method declares which
 * implementation satisfies the interface and executes no code.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurchasePayContract;
import com.elrofen.module_purchase.mvp.model.PurchasePayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurchasePayModule {
    @Binds
    abstract PurchasePayContract.Model bindPurchasePayModel(PurchasePayModel model);
}
