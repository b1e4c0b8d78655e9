/*
 * Dagger module that maps PurchaseOrderContract.Model onto PurchaseOrderModel, declaring only the
 * binding through an abstract @Binds method with no body.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurchaseOrderContract;
import com.elrofen.module_purchase.mvp.model.PurchaseOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurchaseOrderModule {
    @Binds
    abstract PurchaseOrderContract.Model bindPurchaseOrderModel(PurchaseOrderModel model);
}
