/*
 * Binds TestContract.Model to TestModel so Dagger injects that class wherever the contract's Model
 * is requested.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.TestContract;
import com.elrofen.module_purchase.mvp.model.TestModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TestModule {
    @Binds
    abstract TestContract.Model bindTestModel(TestModel model);
}
