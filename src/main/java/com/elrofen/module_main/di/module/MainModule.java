/*
 * Maps MainContract.Model to MainModel for injection; the bound model declares no calls beyond its
 * teardown.
 */
package com.elrofen.module_main.di.module;

import com.elrofen.module_main.mvp.contract.MainContract;
import com.elrofen.module_main.mvp.model.MainModel;

import dagger.Binds;

@dagger.Module
public abstract class MainModule {
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
