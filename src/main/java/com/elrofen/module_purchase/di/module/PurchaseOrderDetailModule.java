/*
 * Dagger module whose @Binds method makes PurchaseOrderDetailModel the implementation returned for
 * PurchaseOrderDetailContract.Model in any component that installs this module.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurchaseOrderDetailContract;
import com.elrofen.module_purchase.mvp.model.PurchaseOrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurchaseOrderDetailModule {
    @Binds
    abstract PurchaseOrderDetailContract.Model bindPurchaseOrderDetailModel(PurchaseOrderDetailModel model);
}
