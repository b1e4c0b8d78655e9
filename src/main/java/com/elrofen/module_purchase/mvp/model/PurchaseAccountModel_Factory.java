/*
 * Builds PurchaseAccountModel objects in two steps: get() first calls the constructor with the
 * repository manager from its provider, then hands the new object to the members injector, which
 * fills the Gson and Application fields and returns that same object. Each get() call makes a new
 * model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseAccountModel_Factory implements Factory<PurchaseAccountModel> {
  private final MembersInjector<PurchaseAccountModel> purchaseAccountModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurchaseAccountModel_Factory(
      MembersInjector<PurchaseAccountModel> purchaseAccountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purchaseAccountModelMembersInjector = purchaseAccountModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurchaseAccountModel get() {
    // Field injection follows the constructor, so mGson and mApplication are still null inside the
    // constructor.
    return MembersInjectors.injectMembers(
        purchaseAccountModelMembersInjector, new PurchaseAccountModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurchaseAccountModel> create(
      MembersInjector<PurchaseAccountModel> purchaseAccountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurchaseAccountModel_Factory(purchaseAccountModelMembersInjector, repositoryManagerProvider);
  }
}
