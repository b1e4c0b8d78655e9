/*
 * Builds PurchaseOrderDetailModel objects in two steps: get() first calls the constructor with the
 * repository manager taken from its provider, then hands the new object to the members injector,
 * which fills the Gson and Application fields and returns that same object. Each get() call makes
 * a new model rather than reusing one.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseOrderDetailModel_Factory implements Factory<PurchaseOrderDetailModel> {
  private final MembersInjector<PurchaseOrderDetailModel> purchaseOrderDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurchaseOrderDetailModel_Factory(
      MembersInjector<PurchaseOrderDetailModel> purchaseOrderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purchaseOrderDetailModelMembersInjector = purchaseOrderDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurchaseOrderDetailModel get() {
    // Field injection runs only after the constructor returns, so mGson and mApplication are still
    // null inside the constructor.
    return MembersInjectors.injectMembers(
        purchaseOrderDetailModelMembersInjector,
        new PurchaseOrderDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurchaseOrderDetailModel> create(
      MembersInjector<PurchaseOrderDetailModel> purchaseOrderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurchaseOrderDetailModel_Factory(
        purchaseOrderDetailModelMembersInjector, repositoryManagerProvider);
  }
}
