/*
 * Dagger module binding PayRecordContract.Model to PayRecordModel through one abstract @Binds
 * method, so consumers depend only on the interface.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PayRecordContract;
import com.elrofen.module_purchase.mvp.model.PayRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayRecordModule {
    @Binds
    abstract PayRecordContract.Model bindPayRecordModel(PayRecordModel model);
}
