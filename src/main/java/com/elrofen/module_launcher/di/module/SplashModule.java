/*
 * Binds the splash contract's Model interface to SplashModel, so Dagger supplies a SplashModel
 * wherever that interface is requested.
 */
package com.elrofen.module_launcher.di.module;

import com.elrofen.module_launcher.mvp.contract.SplashContract;
import com.elrofen.module_launcher.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {
    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);
}
