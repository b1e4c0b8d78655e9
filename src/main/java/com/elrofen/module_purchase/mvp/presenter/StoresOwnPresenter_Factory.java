/*
 * Produces StoresOwnPresenter objects for Dagger. get() constructs the presenter from the model
 * and view providers, then runs the members injector on it so the injected helper fields are
 * filled before the caller sees it. The factory stores only these three final collaborators.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.StoresOwnContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoresOwnPresenter_Factory implements Factory<StoresOwnPresenter> {
  private final MembersInjector<StoresOwnPresenter> storesOwnPresenterMembersInjector;

  private final Provider<StoresOwnContract.Model> modelProvider;

  private final Provider<StoresOwnContract.View> rootViewProvider;

  public StoresOwnPresenter_Factory(
      MembersInjector<StoresOwnPresenter> storesOwnPresenterMembersInjector,
      Provider<StoresOwnContract.Model> modelProvider,
      Provider<StoresOwnContract.View> rootViewProvider) {
    this.storesOwnPresenterMembersInjector = storesOwnPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * A presenter from here is only fully set up once the injector has run, which is why
   * construction and injection happen together in this call.
   */
  @Override
  public StoresOwnPresenter get() {
    return MembersInjectors.injectMembers(
        storesOwnPresenterMembersInjector,
        new StoresOwnPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static factory method; it forwards the three arguments to a new instance.
   */
  public static Factory<StoresOwnPresenter> create(
      MembersInjector<StoresOwnPresenter> storesOwnPresenterMembersInjector,
      Provider<StoresOwnContract.Model> modelProvider,
      Provider<StoresOwnContract.View> rootViewProvider) {
    return new StoresOwnPresenter_Factory(
        storesOwnPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
