/*
 * Binds SendGoodsRecordContract.Model to SendGoodsRecordModel; Dagger checks at compile time that
 * the model implements the contract's Model interface.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SendGoodsRecordContract;
import com.elrofen.module_purchase.mvp.model.SendGoodsRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SendGoodsRecordModule {
    @Binds
    abstract SendGoodsRecordContract.Model bindSendGoodsRecordModel(SendGoodsRecordModel model);
}
