/*
 * Dagger factory for SalesReturnEditPresenter. get() first constructs the presenter with fresh
 * values from the model and view providers, then runs the members injector. The @Inject fields are
 * therefore unset during construction and filled before get() returns.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesReturnEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesReturnEditPresenter_Factory implements Factory<SalesReturnEditPresenter> {
  private final MembersInjector<SalesReturnEditPresenter> salesReturnEditPresenterMembersInjector;
  private final Provider<SalesReturnEditContract.Model> modelProvider;
  private final Provider<SalesReturnEditContract.View> rootViewProvider;

  public SalesReturnEditPresenter_Factory(
      MembersInjector<SalesReturnEditPresenter> salesReturnEditPresenterMembersInjector,
      Provider<SalesReturnEditContract.Model> modelProvider,
      Provider<SalesReturnEditContract.View> rootViewProvider) {
    this.salesReturnEditPresenterMembersInjector = salesReturnEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SalesReturnEditPresenter get() {
    // A new presenter is made on every call; none is shared between callers.
    return MembersInjectors.injectMembers(
        salesReturnEditPresenterMembersInjector,
        new SalesReturnEditPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that just wraps the constructor, with no caching.
   */
  public static Factory<SalesReturnEditPresenter> create(
      MembersInjector<SalesReturnEditPresenter> salesReturnEditPresenterMembersInjector,
      Provider<SalesReturnEditContract.Model> modelProvider,
      Provider<SalesReturnEditContract.View> rootViewProvider) {
    return new SalesReturnEditPresenter_Factory(
        salesReturnEditPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
