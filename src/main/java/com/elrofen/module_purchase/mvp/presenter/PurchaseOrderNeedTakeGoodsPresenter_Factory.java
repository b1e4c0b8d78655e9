/*
 * Builds PurchaseOrderNeedTakeGoodsPresenter instances for Dagger. Each get() takes a model and a
 * view from their providers and passes them to the presenter's constructor. It then runs the
 * members injector on the new object, so field injection happens only after construction. create()
 * is the static entry point that wires the three dependencies into a new factory.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedTakeGoodsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseOrderNeedTakeGoodsPresenter_Factory
    implements Factory<PurchaseOrderNeedTakeGoodsPresenter> {
  /**
   * Applied after the constructor returns, so any injected fields of the presenter are still unset
   * while its constructor runs.
   */
  private final MembersInjector<PurchaseOrderNeedTakeGoodsPresenter>
      purchaseOrderNeedTakeGoodsPresenterMembersInjector;

  private final Provider<PurchaseOrderNeedTakeGoodsContract.Model> modelProvider;

  private final Provider<PurchaseOrderNeedTakeGoodsContract.View> rootViewProvider;

  public PurchaseOrderNeedTakeGoodsPresenter_Factory(
      MembersInjector<PurchaseOrderNeedTakeGoodsPresenter>
          purchaseOrderNeedTakeGoodsPresenterMembersInjector,
      Provider<PurchaseOrderNeedTakeGoodsContract.Model> modelProvider,
      Provider<PurchaseOrderNeedTakeGoodsContract.View> rootViewProvider) {
    this.purchaseOrderNeedTakeGoodsPresenterMembersInjector =
        purchaseOrderNeedTakeGoodsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurchaseOrderNeedTakeGoodsPresenter get() {
    // Both providers are asked again on every call, so each get() yields a new presenter built
    // from whatever model and view the providers return at that moment. injectMembers hands back
    // the same instance it has just injected.
    return MembersInjectors.injectMembers(
        purchaseOrderNeedTakeGoodsPresenterMembersInjector,
        new PurchaseOrderNeedTakeGoodsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PurchaseOrderNeedTakeGoodsPresenter> create(
      MembersInjector<PurchaseOrderNeedTakeGoodsPresenter>
          purchaseOrderNeedTakeGoodsPresenterMembersInjector,
      Provider<PurchaseOrderNeedTakeGoodsContract.Model> modelProvider,
      Provider<PurchaseOrderNeedTakeGoodsContract.View> rootViewProvider) {
    return new PurchaseOrderNeedTakeGoodsPresenter_Factory(
        purchaseOrderNeedTakeGoodsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
