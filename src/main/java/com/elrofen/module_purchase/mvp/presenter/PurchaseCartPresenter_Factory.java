/*
 * Dagger factory for PurchaseCartPresenter. get() fetches values from the model and view providers
 * and calls the presenter constructor. It then runs the members injector so the injected fields
 * are filled before returning.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurchaseCartContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseCartPresenter_Factory implements Factory<PurchaseCartPresenter> {
  /**
   * Runs after construction, so the presenter's injected fields are set only after its constructor
   * completes.
   */
  private final MembersInjector<PurchaseCartPresenter> purchaseCartPresenterMembersInjector;

  private final Provider<PurchaseCartContract.Model> modelProvider;

  private final Provider<PurchaseCartContract.View> rootViewProvider;

  public PurchaseCartPresenter_Factory(
      MembersInjector<PurchaseCartPresenter> purchaseCartPresenterMembersInjector,
      Provider<PurchaseCartContract.Model> modelProvider,
      Provider<PurchaseCartContract.View> rootViewProvider) {
    this.purchaseCartPresenterMembersInjector = purchaseCartPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurchaseCartPresenter get() {
    // Builds a fresh presenter per call, and injectMembers hands back that instance with its
    // fields filled.
    return MembersInjectors.injectMembers(
        purchaseCartPresenterMembersInjector,
        new PurchaseCartPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static Factory<PurchaseCartPresenter> create(
      MembersInjector<PurchaseCartPresenter> purchaseCartPresenterMembersInjector,
      Provider<PurchaseCartContract.Model> modelProvider,
      Provider<PurchaseCartContract.View> rootViewProvider) {
    return new PurchaseCartPresenter_Factory(
        purchaseCartPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
