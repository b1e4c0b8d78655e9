/*
 * Tells Dagger to supply AboutModel whenever AboutContract.Model is injected, without a provider
 * method body.
 */
package com.elrofen.module_main.di.module;

import com.elrofen.module_main.mvp.contract.AboutContract;
import com.elrofen.module_main.mvp.model.AboutModel;

import dagger.Binds;

@dagger.Module
public abstract class AboutModule {
    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);
}
