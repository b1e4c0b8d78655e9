/*
 * Tells Dagger to satisfy every request for the login contract's Model with an injectable
 * LoginModel.
 */
package com.elrofen.module_launcher.di.module;

import com.elrofen.module_launcher.mvp.contract.LoginContract;
import com.elrofen.module_launcher.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
