/*
 * Dagger factory that builds a SalesOutStoreEditPresenter and then injects its fields. get() first
 * calls the constructor with fresh values from the model and view providers, then runs the members
 * injector, so the presenter's @Inject fields are unset while its constructor runs.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesOutStoreEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesOutStoreEditPresenter_Factory implements Factory<SalesOutStoreEditPresenter> {
  private final MembersInjector<SalesOutStoreEditPresenter> salesOutStoreEditPresenterMembersInjector;
  private final Provider<SalesOutStoreEditContract.Model> modelProvider;
  private final Provider<SalesOutStoreEditContract.View> rootViewProvider;

  public SalesOutStoreEditPresenter_Factory(
      MembersInjector<SalesOutStoreEditPresenter> salesOutStoreEditPresenterMembersInjector,
      Provider<SalesOutStoreEditContract.Model> modelProvider,
      Provider<SalesOutStoreEditContract.View> rootViewProvider) {
    this.salesOutStoreEditPresenterMembersInjector = salesOutStoreEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SalesOutStoreEditPresenter get() {
    // Each call makes a new presenter; the model provider is queried before the view provider, as
    // the argument order dictates.
    return MembersInjectors.injectMembers(
        salesOutStoreEditPresenterMembersInjector,
        new SalesOutStoreEditPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor; nothing is cached, so each call gives a separate
   * factory.
   */
  public static Factory<SalesOutStoreEditPresenter> create(
      MembersInjector<SalesOutStoreEditPresenter> salesOutStoreEditPresenterMembersInjector,
      Provider<SalesOutStoreEditContract.Model> modelProvider,
      Provider<SalesOutStoreEditContract.View> rootViewProvider) {
    return new SalesOutStoreEditPresenter_Factory(
        salesOutStoreEditPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
