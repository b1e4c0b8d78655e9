/*
 * Maps SignConfirmContract.Model onto SignConfirmModel; injection sites ask for the interface, and
 * Dagger delegates to that concrete class.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.SignConfirmContract;
import com.elrofen.module_purchase.mvp.model.SignConfirmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SignConfirmModule {
    @Binds
    abstract SignConfirmContract.Model bindSignConfirmModel(SignConfirmModel model);
}
