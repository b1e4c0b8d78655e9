/*
 * Dagger module that makes requests for ASalesDetailContract.Model resolve to the graph's binding
 * for ASalesDetailModel.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.ASalesDetailContract;
import com.elrofen.module_purchase.mvp.model.ASalesDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ASalesDetailModule {
    @Binds
    abstract ASalesDetailContract.Model bindASalesDetailModel(ASalesDetailModel model);
}
