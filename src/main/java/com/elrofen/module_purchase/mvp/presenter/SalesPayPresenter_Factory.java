/*
 * Dagger factory for SalesPayPresenter. get() builds the presenter from the model and view
 * providers and then injects its fields, so the @Inject members are set only after the constructor
 * returns.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesPayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesPayPresenter_Factory implements Factory<SalesPayPresenter> {
  private final MembersInjector<SalesPayPresenter> salesPayPresenterMembersInjector;
  private final Provider<SalesPayContract.Model> modelProvider;
  private final Provider<SalesPayContract.View> rootViewProvider;

  public SalesPayPresenter_Factory(
      MembersInjector<SalesPayPresenter> salesPayPresenterMembersInjector,
      Provider<SalesPayContract.Model> modelProvider,
      Provider<SalesPayContract.View> rootViewProvider) {
    this.salesPayPresenterMembersInjector = salesPayPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SalesPayPresenter get() {
    // Every call constructs a fresh presenter rather than returning a shared one.
    return MembersInjectors.injectMembers(
        salesPayPresenterMembersInjector,
        new SalesPayPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Only calls the constructor; no instance is cached between calls.
   */
  public static Factory<SalesPayPresenter> create(
      MembersInjector<SalesPayPresenter> salesPayPresenterMembersInjector,
      Provider<SalesPayContract.Model> modelProvider,
      Provider<SalesPayContract.View> rootViewProvider) {
    return new SalesPayPresenter_Factory(salesPayPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
