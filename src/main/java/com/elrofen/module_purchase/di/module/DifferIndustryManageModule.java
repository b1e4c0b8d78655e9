/*
 * Dagger module binding DifferIndustryManageContract.Model to DifferIndustryManageModel through
 * one abstract @Binds method, so consumers depend only on the contract interface type.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DifferIndustryManageContract;
import com.elrofen.module_purchase.mvp.model.DifferIndustryManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DifferIndustryManageModule {
    @Binds
    abstract DifferIndustryManageContract.Model bindDifferIndustryManageModel(DifferIndustryManageModel model);
}
