/*
 * Dagger module whose @Binds method makes RefundRecordModel the object supplied wherever
 * RefundRecordContract.Model is injected in a component using it.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.RefundRecordContract;
import com.elrofen.module_purchase.mvp.model.RefundRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RefundRecordModule {
    @Binds
    abstract RefundRecordContract.Model bindRefundRecordModel(RefundRecordModel model);
}
