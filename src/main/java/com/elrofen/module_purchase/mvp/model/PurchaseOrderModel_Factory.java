/*
 * Builds PurchaseOrderModel objects in two steps: get() calls the constructor with the repository
 * manager from its provider, then passes the new object to the members injector, which sets the
 * Gson and Application fields and returns that same object. Every get() call yields a fresh model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseOrderModel_Factory implements Factory<PurchaseOrderModel> {
  private final MembersInjector<PurchaseOrderModel> purchaseOrderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurchaseOrderModel_Factory(
      MembersInjector<PurchaseOrderModel> purchaseOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purchaseOrderModelMembersInjector = purchaseOrderModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurchaseOrderModel get() {
    // The constructor runs before field injection, so mGson and mApplication are null while it
    // executes.
    return MembersInjectors.injectMembers(
        purchaseOrderModelMembersInjector, new PurchaseOrderModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurchaseOrderModel> create(
      MembersInjector<PurchaseOrderModel> purchaseOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurchaseOrderModel_Factory(purchaseOrderModelMembersInjector, repositoryManagerProvider);
  }
}
