/*
 * Dagger module that makes requests for ASalesFinishContract.Model resolve to the graph's binding
 * for ASalesFinishModel.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.ASalesFinishContract;
import com.elrofen.module_purchase.mvp.model.ASalesFinishModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ASalesFinishModule {
    @Binds
    abstract ASalesFinishContract.Model bindASalesFinishModel(ASalesFinishModel model);
}
