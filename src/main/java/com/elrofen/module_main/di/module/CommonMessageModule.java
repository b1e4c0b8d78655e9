/*
 * Binds CommonMessageModel to CommonMessageContract.Model, so a consumer asking for the interface
 * gets the Retrofit-backed message list model.
 */
package com.elrofen.module_main.di.module;

import com.elrofen.module_main.mvp.contract.CommonMessageContract;
import com.elrofen.module_main.mvp.model.CommonMessageModel;

import dagger.Binds;

@dagger.Module
public abstract class CommonMessageModule {
    @Binds
    abstract CommonMessageContract.Model bindCommonMessageModel(CommonMessageModel model);
}
