/*
 * Factory for MainPresenter. get() constructs the presenter from provider values, then hands it to
 * the members injector so that its @Inject fields are filled before it is returned.
 */
package com.elrofen.module_main.mvp.presenter;

import com.elrofen.module_main.mvp.contract.MainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MainPresenter get() {
    // Returns a new object on each call, built by constructor injection and completed by field
    // injection, in that order.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Plain forwarding to the constructor, so a component can obtain this factory from its three
   * providers.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
