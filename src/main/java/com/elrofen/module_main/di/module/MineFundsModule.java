/*
 * Binds MineFundsModel to MineFundsContract.Model so the model is obtained through the interface
 * by injection.
 */
package com.elrofen.module_main.di.module;

import com.elrofen.module_main.mvp.contract.MineFundsContract;
import com.elrofen.module_main.mvp.model.MineFundsModel;

import dagger.Binds;

@dagger.Module
public abstract class MineFundsModule {

    @Binds
    abstract MineFundsContract.Model bindMineFundsModel(MineFundsModel model);
}
