/*
 * Gives Dagger a new PurchasePayPresenter on each get(). The model and view from their providers
 * go into the constructor, and the members injector then sets the presenter's @Inject fields,
 * including the error handler that every request subscriber uses. create() wraps the three
 * dependencies in a factory instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurchasePayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchasePayPresenter_Factory implements Factory<PurchasePayPresenter> {
  private final MembersInjector<PurchasePayPresenter> purchasePayPresenterMembersInjector;

  private final Provider<PurchasePayContract.Model> modelProvider;

  private final Provider<PurchasePayContract.View> rootViewProvider;

  public PurchasePayPresenter_Factory(
      MembersInjector<PurchasePayPresenter> purchasePayPresenterMembersInjector,
      Provider<PurchasePayContract.Model> modelProvider,
      Provider<PurchasePayContract.View> rootViewProvider) {
    this.purchasePayPresenterMembersInjector = purchasePayPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurchasePayPresenter get() {
    // Injection must follow construction because these fields are not constructor parameters, so
    // mErrorHandler is null until injectMembers has run.
    return MembersInjectors.injectMembers(
        purchasePayPresenterMembersInjector,
        new PurchasePayPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PurchasePayPresenter> create(
      MembersInjector<PurchasePayPresenter> purchasePayPresenterMembersInjector,
      Provider<PurchasePayContract.Model> modelProvider,
      Provider<PurchasePayContract.View> rootViewProvider) {
    return new PurchasePayPresenter_Factory(
        purchasePayPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
