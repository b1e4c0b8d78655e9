/*
 * Builds PurchaseOrderModifyModel objects in two steps: the constructor receives an
 * IRepositoryManager taken from a Provider, then a MembersInjector fills the injected fields. The
 * static create method wires both collaborators, and get performs the whole construction on each
 * call.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseOrderModifyModel_Factory implements Factory<PurchaseOrderModifyModel> {
  private final MembersInjector<PurchaseOrderModifyModel> purchaseOrderModifyModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurchaseOrderModifyModel_Factory(
      MembersInjector<PurchaseOrderModifyModel> purchaseOrderModifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purchaseOrderModifyModelMembersInjector = purchaseOrderModifyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurchaseOrderModifyModel get() {
    // Each call makes a new model from a fresh provider lookup, so two get() calls yield two
    // distinct models. The injector then fills its fields, and the same instance is returned.
    return MembersInjectors.injectMembers(purchaseOrderModifyModelMembersInjector, new PurchaseOrderModifyModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurchaseOrderModifyModel> create(
      MembersInjector<PurchaseOrderModifyModel> purchaseOrderModifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurchaseOrderModifyModel_Factory(purchaseOrderModifyModelMembersInjector, repositoryManagerProvider);
  }
}
