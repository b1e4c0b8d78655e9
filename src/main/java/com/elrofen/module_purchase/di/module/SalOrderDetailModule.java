/*
 * Dagger module that maps SalOrderDetailContract.Model onto SalOrderDetailModel using an abstract
 * @Binds method, leaving construction of the model entirely to Dagger.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SalOrderDetailContract;
import com.elrofen.module_purchase.mvp.model.SalOrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SalOrderDetailModule {
    @Binds
    abstract SalOrderDetailContract.Model bindSalOrderDetailModel(SalOrderDetailModel model);
}
