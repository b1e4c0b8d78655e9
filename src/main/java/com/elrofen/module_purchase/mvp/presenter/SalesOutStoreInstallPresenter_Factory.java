/*
 * Dagger factory for SalesOutStoreInstallPresenter. It stores a members injector and two
 * providers. get() constructs the presenter from the provider values and then runs the injector,
 * so the four @Inject fields are filled only after the constructor has finished.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesOutStoreInstallContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesOutStoreInstallPresenter_Factory implements Factory<SalesOutStoreInstallPresenter> {
  private final MembersInjector<SalesOutStoreInstallPresenter> salesOutStoreInstallPresenterMembersInjector;
  /**
   * Queried once per get() call, so each presenter receives whatever model the provider yields at
   * that moment.
   */
  private final Provider<SalesOutStoreInstallContract.Model> modelProvider;
  private final Provider<SalesOutStoreInstallContract.View> rootViewProvider;

  public SalesOutStoreInstallPresenter_Factory(
      MembersInjector<SalesOutStoreInstallPresenter> salesOutStoreInstallPresenterMembersInjector,
      Provider<SalesOutStoreInstallContract.Model> modelProvider,
      Provider<SalesOutStoreInstallContract.View> rootViewProvider) {
    this.salesOutStoreInstallPresenterMembersInjector = salesOutStoreInstallPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SalesOutStoreInstallPresenter get() {
    // A new presenter is created on every call; none is reused between calls.
    return MembersInjectors.injectMembers(
        salesOutStoreInstallPresenterMembersInjector,
        new SalesOutStoreInstallPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor and keeps no cached factory.
   */
  public static Factory<SalesOutStoreInstallPresenter> create(
      MembersInjector<SalesOutStoreInstallPresenter> salesOutStoreInstallPresenterMembersInjector,
      Provider<SalesOutStoreInstallContract.Model> modelProvider,
      Provider<SalesOutStoreInstallContract.View> rootViewProvider) {
    return new SalesOutStoreInstallPresenter_Factory(
        salesOutStoreInstallPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
