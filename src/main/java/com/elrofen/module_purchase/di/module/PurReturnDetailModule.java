/*
 * Dagger module that maps PurReturnDetailContract.Model onto PurReturnDetailModel using an
 * abstract @Binds method, leaving construction of the model entirely to Dagger.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.PurReturnDetailContract;
import com.elrofen.module_purchase.mvp.model.PurReturnDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PurReturnDetailModule {
    @Binds
    abstract PurReturnDetailContract.Model bindPurReturnDetailModel(PurReturnDetailModel model);
}
