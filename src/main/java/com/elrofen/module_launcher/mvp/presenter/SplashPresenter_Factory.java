/*
 * Supplies SplashPresenter to Dagger. It takes a model and a root view from their providers, calls
 * the constructor, and then lets the MembersInjector fill the injected fields.
 */
package com.elrofen.module_launcher.mvp.presenter;

import com.elrofen.module_launcher.mvp.contract.SplashContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
  private final Provider<SplashContract.Model> modelProvider;
  private final Provider<SplashContract.View> rootViewProvider;

  public SplashPresenter_Factory(MembersInjector<SplashPresenter> splashPresenterMembersInjector, Provider<SplashContract.Model> modelProvider, Provider<SplashContract.View> rootViewProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call builds a fresh presenter, with the model fetched before the view. The injected
    // fields stay null until the constructor has returned.
    return MembersInjectors.injectMembers(splashPresenterMembersInjector, new SplashPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> splashPresenterMembersInjector, Provider<SplashContract.Model> modelProvider, Provider<SplashContract.View> rootViewProvider) {
    // Static entry point that wraps the three providers.
    return new SplashPresenter_Factory(splashPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
