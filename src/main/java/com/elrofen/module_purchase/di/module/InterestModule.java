/*
 * Tells Dagger that InterestContract.Model is provided by InterestModel, so injecting the
 * interface in an installing component yields that model.
 */
package com.elrofen.module_purchase.di.module;

import com.elrofen.module_purchase.mvp.contract.InterestContract;
import com.elrofen.module_purchase.mvp.model.InterestModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InterestModule {
    @Binds
    abstract InterestContract.Model bindInterestModel(InterestModel model);
}
