/*
 * Factory that creates HomePresenter by constructing it with a model and a view from the two
 * providers, then passing the instance through the stored members injector.
 */
package com.elrofen.module_main.mvp.presenter;

import com.elrofen.module_main.mvp.contract.HomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomePresenter get() {
    // Each get() builds a separate instance, and the providers are queried again each time.
    // Injected fields are set only after the constructor has finished.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Forwards directly to the constructor, so it adds no caching or checking of the providers.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
