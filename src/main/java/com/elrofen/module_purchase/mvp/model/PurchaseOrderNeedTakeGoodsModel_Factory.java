/*
 * Creates PurchaseOrderNeedTakeGoodsModel objects from two collaborators fixed at construction: a
 * Provider of IRepositoryManager for the constructor argument, and a MembersInjector for the
 * injected fields. create only wraps the constructor; the real work happens in get.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseOrderNeedTakeGoodsModel_Factory implements Factory<PurchaseOrderNeedTakeGoodsModel> {
  private final MembersInjector<PurchaseOrderNeedTakeGoodsModel> purchaseOrderNeedTakeGoodsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurchaseOrderNeedTakeGoodsModel_Factory(
      MembersInjector<PurchaseOrderNeedTakeGoodsModel> purchaseOrderNeedTakeGoodsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purchaseOrderNeedTakeGoodsModelMembersInjector = purchaseOrderNeedTakeGoodsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurchaseOrderNeedTakeGoodsModel get() {
    // Steps in order: fetch a repository manager, construct the model, inject its fields, return
    // that same object. Nothing is cached, so every call produces a separate model.
    return MembersInjectors.injectMembers(purchaseOrderNeedTakeGoodsModelMembersInjector, new PurchaseOrderNeedTakeGoodsModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurchaseOrderNeedTakeGoodsModel> create(
      MembersInjector<PurchaseOrderNeedTakeGoodsModel> purchaseOrderNeedTakeGoodsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurchaseOrderNeedTakeGoodsModel_Factory(purchaseOrderNeedTakeGoodsModelMembersInjector, repositoryManagerProvider);
  }
}
