/*
 * Produces PurchasePayModel objects: get asks a Provider for an IRepositoryManager, calls the
 * model's constructor with it, then applies a MembersInjector to set the injected fields. create
 * simply builds a factory from these two collaborators.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchasePayModel_Factory implements Factory<PurchasePayModel> {
  private final MembersInjector<PurchasePayModel> purchasePayModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurchasePayModel_Factory(
      MembersInjector<PurchasePayModel> purchasePayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purchasePayModelMembersInjector = purchasePayModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurchasePayModel get() {
    // Every call makes a new PurchasePayModel. The returned object is the one just injected, so
    // its Gson and Application are set by the time callers receive it.
    return MembersInjectors.injectMembers(purchasePayModelMembersInjector, new PurchasePayModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurchasePayModel> create(
      MembersInjector<PurchasePayModel> purchasePayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurchasePayModel_Factory(purchasePayModelMembersInjector, repositoryManagerProvider);
  }
}
