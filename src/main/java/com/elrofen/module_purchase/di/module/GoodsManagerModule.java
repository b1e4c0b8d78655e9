/*
 * Dagger module binding GoodsManagerContract.Model to GoodsManagerModel, so code injecting the
 * interface receives the GoodsManagerModel that Dagger supplies.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.GoodsManagerContract;
import com.elrofen.module_purchase.mvp.model.GoodsManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsManagerModule {
    @Binds
    abstract GoodsManagerContract.Model bindGoodsManagerModel(GoodsManagerModel model);
}
