/*
 * Dagger factory for CurrentStokPresenter. get() asks the providers for a model and a view,
 * constructs the presenter with them and runs the members injector over it. The result is a new,
 * fully injected instance on every call.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CurrentStokContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurrentStokPresenter_Factory implements Factory<CurrentStokPresenter> {
  /**
   * Sets the presenter's field-injected helpers, which the constructor leaves null.
   */
  private final MembersInjector<CurrentStokPresenter> currentStokPresenterMembersInjector;

  private final Provider<CurrentStokContract.Model> modelProvider;

  private final Provider<CurrentStokContract.View> rootViewProvider;

  public CurrentStokPresenter_Factory(
      MembersInjector<CurrentStokPresenter> currentStokPresenterMembersInjector,
      Provider<CurrentStokContract.Model> modelProvider,
      Provider<CurrentStokContract.View> rootViewProvider) {
    this.currentStokPresenterMembersInjector = currentStokPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CurrentStokPresenter get() {
    // The injector runs only after construction, so nothing in the constructor can rely on the
    // injected fields.
    return MembersInjectors.injectMembers(
        currentStokPresenterMembersInjector,
        new CurrentStokPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CurrentStokPresenter> create(
      MembersInjector<CurrentStokPresenter> currentStokPresenterMembersInjector,
      Provider<CurrentStokContract.Model> modelProvider,
      Provider<CurrentStokContract.View> rootViewProvider) {
    return new CurrentStokPresenter_Factory(
        currentStokPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
