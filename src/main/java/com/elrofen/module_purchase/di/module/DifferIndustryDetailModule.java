/*
 * Tells Dagger that DifferIndustryDetailContract.Model is provided by DifferIndustryDetailModel,
 * so injecting the interface type in an installing component yields that model.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DifferIndustryDetailContract;
import com.elrofen.module_purchase.mvp.model.DifferIndustryDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DifferIndustryDetailModule {
    @Binds
    abstract DifferIndustryDetailContract.Model bindDifferIndustryDetailModel(DifferIndustryDetailModel model);
}
