/*
 * Maps PurchaseCartContract.Model to PurchaseCartModel for Dagger with one @Binds declaration, so
 * the interface is injectable without a provider method.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurchaseCartContract;
import com.elrofen.module_purchase.mvp.model.PurchaseCartModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurchaseCartModule {
    @Binds
    abstract PurchaseCartContract.Model bindPurchaseCartModel(PurchaseCartModel model);
}
