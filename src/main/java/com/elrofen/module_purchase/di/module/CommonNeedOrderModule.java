/*
 * Maps CommonNeedOrderContract.Model to CommonNeedOrderModel for Dagger; the abstract @Binds
 * method only declares which implementation satisfies the interface type.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CommonNeedOrderContract;
import com.elrofen.module_purchase.mvp.model.CommonNeedOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonNeedOrderModule {
    @Binds
    abstract CommonNeedOrderContract.Model bindCommonNeedOrderModel(CommonNeedOrderModel model);
}
