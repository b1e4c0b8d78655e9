/*
 * Dagger factory for SalesReturnDetailPresenter. It keeps a members injector and two providers.
 * get() calls the constructor with the provider values and then applies the injector, so the
 * presenter's @Inject fields are filled only after its constructor has returned.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesReturnDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesReturnDetailPresenter_Factory implements Factory<SalesReturnDetailPresenter> {
  private final MembersInjector<SalesReturnDetailPresenter> salesReturnDetailPresenterMembersInjector;
  /**
   * Asked for a value on every get() call, not once per factory.
   */
  private final Provider<SalesReturnDetailContract.Model> modelProvider;
  private final Provider<SalesReturnDetailContract.View> rootViewProvider;

  public SalesReturnDetailPresenter_Factory(
      MembersInjector<SalesReturnDetailPresenter> salesReturnDetailPresenterMembersInjector,
      Provider<SalesReturnDetailContract.Model> modelProvider,
      Provider<SalesReturnDetailContract.View> rootViewProvider) {
    this.salesReturnDetailPresenterMembersInjector = salesReturnDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SalesReturnDetailPresenter get() {
    // Each call yields a new presenter; the model is fetched before the view, matching the
    // argument order.
    return MembersInjectors.injectMembers(
        salesReturnDetailPresenterMembersInjector,
        new SalesReturnDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static wrapper around the constructor; no factory is cached.
   */
  public static Factory<SalesReturnDetailPresenter> create(
      MembersInjector<SalesReturnDetailPresenter> salesReturnDetailPresenterMembersInjector,
      Provider<SalesReturnDetailContract.Model> modelProvider,
      Provider<SalesReturnDetailContract.View> rootViewProvider) {
    return new SalesReturnDetailPresenter_Factory(
        salesReturnDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
