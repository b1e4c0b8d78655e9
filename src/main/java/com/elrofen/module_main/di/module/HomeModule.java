/*
 * Dagger binding from HomeContract.Model to HomeModel, whose one declared call fetches a
 * MsgCountEntity.
 */
package com.elrofen.module_main.di.module;

import com.elrofen.module_main.mvp.contract.HomeContract;
import com.elrofen.module_main.mvp.model.HomeModel;

import dagger.Binds;

@dagger.Module
public abstract class HomeModule {
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
