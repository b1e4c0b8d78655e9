/*
 * Supplies LoginPresenter to Dagger. It takes a model and a root view from their providers, calls
 * the constructor, and then lets the MembersInjector fill the presenter's injected fields.
 */
package com.elrofen.module_launcher.mvp.presenter;

import com.elrofen.module_launcher.mvp.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<LoginContract.Model> modelProvider;
  private final Provider<LoginContract.View> rootViewProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> rootViewProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call builds a fresh presenter, with the model fetched before the view. The injected
    // fields stay null until the constructor has returned.
    return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> rootViewProvider) {
    // Static entry point that wraps the three providers.
    return new LoginPresenter_Factory(loginPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
