/*
 * Supplies PurchaseOrderNeedPayModel objects by calling its constructor with an IRepositoryManager
 * from a Provider, then passing the new object through a MembersInjector for its fields. Callers
 * obtain the factory from create and call get once per model they need.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseOrderNeedPayModel_Factory implements Factory<PurchaseOrderNeedPayModel> {
  private final MembersInjector<PurchaseOrderNeedPayModel> purchaseOrderNeedPayModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurchaseOrderNeedPayModel_Factory(
      MembersInjector<PurchaseOrderNeedPayModel> purchaseOrderNeedPayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purchaseOrderNeedPayModelMembersInjector = purchaseOrderNeedPayModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurchaseOrderNeedPayModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null inside
    // the constructor. A new model is created on every call, and the injected instance itself is
    // returned.
    return MembersInjectors.injectMembers(purchaseOrderNeedPayModelMembersInjector, new PurchaseOrderNeedPayModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurchaseOrderNeedPayModel> create(
      MembersInjector<PurchaseOrderNeedPayModel> purchaseOrderNeedPayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurchaseOrderNeedPayModel_Factory(purchaseOrderNeedPayModelMembersInjector, repositoryManagerProvider);
  }
}
