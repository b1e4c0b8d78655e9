/*
 * Builds PurchaseCartModel objects in two steps: get() calls the constructor with the repository
 * manager from its provider, then passes the new object to the members injector, which sets the
 * Gson and Application fields and returns that same object. Every get() call yields a fresh model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseCartModel_Factory implements Factory<PurchaseCartModel> {
  private final MembersInjector<PurchaseCartModel> purchaseCartModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurchaseCartModel_Factory(
      MembersInjector<PurchaseCartModel> purchaseCartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purchaseCartModelMembersInjector = purchaseCartModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurchaseCartModel get() {
    // The constructor runs before field injection, so both injected fields are null while it
    // executes.
    return MembersInjectors.injectMembers(
        purchaseCartModelMembersInjector, new PurchaseCartModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurchaseCartModel> create(
      MembersInjector<PurchaseCartModel> purchaseCartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurchaseCartModel_Factory(purchaseCartModelMembersInjector, repositoryManagerProvider);
  }
}
