/*
 * Builds SalOrderDetailModel objects for Dagger. The constructor gets an IRepositoryManager from
 * its provider, so the detail request can reach PurchaseServices. The members injector then sets
 * Gson and Application. A new model comes back from every get() call.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalOrderDetailModel_Factory implements Factory<SalOrderDetailModel> {
  // Sets the two field dependencies after the constructor has run.
  private final MembersInjector<SalOrderDetailModel> salOrderDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalOrderDetailModel_Factory(
      MembersInjector<SalOrderDetailModel> salOrderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salOrderDetailModelMembersInjector = salOrderDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SalOrderDetailModel get() {
    // The repository manager is resolved before construction because the model's network call
    // depends on it. Field injection then finishes the same object.
    return MembersInjectors.injectMembers(
        salOrderDetailModelMembersInjector, new SalOrderDetailModel(repositoryManagerProvider.get()));
  }

  // Static creator that only stores its arguments for later get() calls.
  public static Factory<SalOrderDetailModel> create(
      MembersInjector<SalOrderDetailModel> salOrderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalOrderDetailModel_Factory(salOrderDetailModelMembersInjector, repositoryManagerProvider);
  }
}
