/*
 * Dagger module that makes requests for ASalesEditContract.Model resolve to the graph's binding
 * for ASalesEditModel.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.ASalesEditContract;
import com.elrofen.module_purchase.mvp.model.ASalesEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ASalesEditModule {
    @Binds
    abstract ASalesEditContract.Model bindASalesEditModel(ASalesEditModel model);
}
