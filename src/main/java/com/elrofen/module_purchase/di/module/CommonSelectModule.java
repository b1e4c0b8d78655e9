/*
 * Dagger module that maps CommonSelectContract.Model onto CommonSelectModel through an abstract
 * @Binds method, leaving construction of the model to Dagger.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.CommonSelectContract;
import com.elrofen.module_purchase.mvp.model.CommonSelectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonSelectModule {
    @Binds
    abstract CommonSelectContract.Model bindCommonSelectModel(CommonSelectModel model);
}
