/*
 * Dagger module that makes requests for ASalesSelectContract.Model resolve to the graph's binding
 * for ASalesSelectModel.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.ASalesSelectContract;
import com.elrofen.module_purchase.mvp.model.ASalesSelectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ASalesSelectModule {
    @Binds
    abstract ASalesSelectContract.Model bindASalesSelectModel(ASalesSelectModel model);
}
