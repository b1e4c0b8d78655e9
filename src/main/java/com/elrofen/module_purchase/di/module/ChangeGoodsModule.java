/*
 * Dagger module that maps ChangeGoodsContract.Model onto ChangeGoodsModel, declaring the binding
 * with an abstract @Binds method and no factory code.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.ChangeGoodsContract;
import com.elrofen.module_purchase.mvp.model.ChangeGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangeGoodsModule {
    @Binds
    abstract ChangeGoodsContract.Model bindChangeGoodsModel(ChangeGoodsModel model);
}
