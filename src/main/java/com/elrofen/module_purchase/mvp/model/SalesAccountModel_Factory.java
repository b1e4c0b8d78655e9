/*
 * Constructs SalesAccountModel objects for Dagger. The repository manager from its provider goes
 * to the constructor so both API calls can reach PurchaseServices. The members injector then
 * supplies Gson and Application. Each get() returns a new instance.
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
public final class SalesAccountModel_Factory implements Factory<SalesAccountModel> {
  // Fills the @Inject fields once the object exists.
  private final MembersInjector<SalesAccountModel> salesAccountModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesAccountModel_Factory(
      MembersInjector<SalesAccountModel> salesAccountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesAccountModelMembersInjector = salesAccountModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SalesAccountModel get() {
    // Constructor injection runs first and field injection second. injectMembers returns that same
    // instance.
    return MembersInjectors.injectMembers(
        salesAccountModelMembersInjector, new SalesAccountModel(repositoryManagerProvider.get()));
  }

  // Only stores its arguments; nothing is resolved here.
  public static Factory<SalesAccountModel> create(
      MembersInjector<SalesAccountModel> salesAccountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesAccountModel_Factory(salesAccountModelMembersInjector, repositoryManagerProvider);
  }
}
