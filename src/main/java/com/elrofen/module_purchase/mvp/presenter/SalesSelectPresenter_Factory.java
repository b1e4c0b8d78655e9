/*
 * Dagger factory for SalesSelectPresenter. get() constructs the presenter from the model and view
 * providers and only then injects its fields, so those fields are unset inside the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesSelectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesSelectPresenter_Factory implements Factory<SalesSelectPresenter> {
  private final MembersInjector<SalesSelectPresenter> salesSelectPresenterMembersInjector;
  private final Provider<SalesSelectContract.Model> modelProvider;
  private final Provider<SalesSelectContract.View> rootViewProvider;

  public SalesSelectPresenter_Factory(
      MembersInjector<SalesSelectPresenter> salesSelectPresenterMembersInjector,
      Provider<SalesSelectContract.Model> modelProvider,
      Provider<SalesSelectContract.View> rootViewProvider) {
    this.salesSelectPresenterMembersInjector = salesSelectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SalesSelectPresenter get() {
    // Each call creates a separate presenter; the model is requested before the view.
    return MembersInjectors.injectMembers(
        salesSelectPresenterMembersInjector,
        new SalesSelectPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it caches nothing.
   */
  public static Factory<SalesSelectPresenter> create(
      MembersInjector<SalesSelectPresenter> salesSelectPresenterMembersInjector,
      Provider<SalesSelectContract.Model> modelProvider,
      Provider<SalesSelectContract.View> rootViewProvider) {
    return new SalesSelectPresenter_Factory(salesSelectPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
