/*
 * Builds SalesPayModel objects for Dagger in two steps: get() takes an IRepositoryManager from its
 * provider and passes it to the constructor, then gives the new object to the members injector,
 * which fills its Gson and Application fields before it is returned. The order is fixed because
 * field injection needs an instance that already exists.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesPayModel_Factory implements Factory<SalesPayModel> {
  private final MembersInjector<SalesPayModel> salesPayModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesPayModel_Factory(
      MembersInjector<SalesPayModel> salesPayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesPayModelMembersInjector = salesPayModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SalesPayModel get() {
    // Each call makes a new model, and MembersInjectors.injectMembers returns the same instance it
    // was given.
    return MembersInjectors.injectMembers(
        salesPayModelMembersInjector, new SalesPayModel(repositoryManagerProvider.get()));
  }

  public static Factory<SalesPayModel> create(
      MembersInjector<SalesPayModel> salesPayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesPayModel_Factory(salesPayModelMembersInjector, repositoryManagerProvider);
  }
}
