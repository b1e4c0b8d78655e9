/*
 * Supplies PurchaseOrderPresenter to Dagger. get() builds the presenter from the model and view
 * providers and then runs the members injector. The injector sets the presenter's @Inject fields
 * (error handler, app manager, image loader, application) after the constructor has finished.
 * create() bundles the three dependencies into a new factory.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurchaseOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseOrderPresenter_Factory implements Factory<PurchaseOrderPresenter> {
  private final MembersInjector<PurchaseOrderPresenter> purchaseOrderPresenterMembersInjector;

  private final Provider<PurchaseOrderContract.Model> modelProvider;

  private final Provider<PurchaseOrderContract.View> rootViewProvider;

  public PurchaseOrderPresenter_Factory(
      MembersInjector<PurchaseOrderPresenter> purchaseOrderPresenterMembersInjector,
      Provider<PurchaseOrderContract.Model> modelProvider,
      Provider<PurchaseOrderContract.View> rootViewProvider) {
    this.purchaseOrderPresenterMembersInjector = purchaseOrderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurchaseOrderPresenter get() {
    // Each call asks both providers again and creates a new presenter. injectMembers returns that
    // same instance once its fields are filled.
    return MembersInjectors.injectMembers(
        purchaseOrderPresenterMembersInjector,
        new PurchaseOrderPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PurchaseOrderPresenter> create(
      MembersInjector<PurchaseOrderPresenter> purchaseOrderPresenterMembersInjector,
      Provider<PurchaseOrderContract.Model> modelProvider,
      Provider<PurchaseOrderContract.View> rootViewProvider) {
    return new PurchaseOrderPresenter_Factory(
        purchaseOrderPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
