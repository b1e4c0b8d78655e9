/*
 * Tells Dagger to satisfy GoodsDetailContract.Model with GoodsDetailModel; the module is abstract
 * since its only method is a bodyless @Binds.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.GoodsDetailContract;
import com.elrofen.module_purchase.mvp.model.GoodsDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsDetailModule {
    @Binds
    abstract GoodsDetailContract.Model bindGoodsDetailModel(GoodsDetailModel model);
}
