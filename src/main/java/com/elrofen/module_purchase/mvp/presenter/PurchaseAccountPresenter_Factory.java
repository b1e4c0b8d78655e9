/*
 * Dagger factory for PurchaseAccountPresenter. Each get() takes a model and a view from the
 * providers and constructs the presenter. It then applies the members injector so the injected
 * fields are in place before the presenter is returned.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurchaseAccountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseAccountPresenter_Factory implements Factory<PurchaseAccountPresenter> {
  /**
   * Applied only after the constructor, so injected fields cannot be used during construction.
   */
  private final MembersInjector<PurchaseAccountPresenter> purchaseAccountPresenterMembersInjector;

  private final Provider<PurchaseAccountContract.Model> modelProvider;

  private final Provider<PurchaseAccountContract.View> rootViewProvider;

  public PurchaseAccountPresenter_Factory(
      MembersInjector<PurchaseAccountPresenter> purchaseAccountPresenterMembersInjector,
      Provider<PurchaseAccountContract.Model> modelProvider,
      Provider<PurchaseAccountContract.View> rootViewProvider) {
    this.purchaseAccountPresenterMembersInjector = purchaseAccountPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurchaseAccountPresenter get() {
    // A new presenter is made on every call; injectMembers returns the same instance once its
    // fields are set.
    return MembersInjectors.injectMembers(
        purchaseAccountPresenterMembersInjector,
        new PurchaseAccountPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static helper that builds a factory from the same three arguments the constructor takes.
   */
  public static Factory<PurchaseAccountPresenter> create(
      MembersInjector<PurchaseAccountPresenter> purchaseAccountPresenterMembersInjector,
      Provider<PurchaseAccountContract.Model> modelProvider,
      Provider<PurchaseAccountContract.View> rootViewProvider) {
    return new PurchaseAccountPresenter_Factory(
        purchaseAccountPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
