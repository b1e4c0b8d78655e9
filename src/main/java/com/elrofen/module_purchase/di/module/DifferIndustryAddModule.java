/*
 * Dagger module that maps DifferIndustryAddContract.Model onto DifferIndustryAddModel, declaring
 * only the binding through an abstract @Binds method and no factory code.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.DifferIndustryAddContract;
import com.elrofen.module_purchase.mvp.model.DifferIndustryAddModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DifferIndustryAddModule {
    @Binds
    abstract DifferIndustryAddContract.Model bindDifferIndustryAddModel(DifferIndustryAddModel model);
}
