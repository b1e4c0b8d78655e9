/*
 * Dagger module whose @Binds method makes CommonOrderHomeModel the implementation supplied
 * wherever CommonOrderHomeContract.Model is requested from a component using it.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CommonOrderHomeContract;
import com.elrofen.module_purchase.mvp.model.CommonOrderHomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonOrderHomeModule {
    @Binds
    abstract CommonOrderHomeContract.Model bindCommonOrderHomeModel(CommonOrderHomeModel model);
}
