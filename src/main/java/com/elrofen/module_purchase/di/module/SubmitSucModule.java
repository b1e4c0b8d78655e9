/*
 * Lets a component that installs this module inject SubmitSucModel wherever
 * SubmitSucContract.Model is requested.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SubmitSucContract;
import com.elrofen.module_purchase.mvp.model.SubmitSucModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SubmitSucModule {
    @Binds
    abstract SubmitSucContract.Model bindSubmitSucModel(SubmitSucModel model);
}
