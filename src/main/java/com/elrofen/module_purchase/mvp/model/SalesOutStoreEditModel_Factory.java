/*
 * Supplies SalesOutStoreEditModel instances. get() builds a new model from the repository manager
 * returned by the provider, then runs the members injector on it so Gson and Application are set
 * before it is handed back. No instance is kept, so each get() call returns a separately built
 * model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesOutStoreEditModel_Factory implements Factory<SalesOutStoreEditModel> {
  private final MembersInjector<SalesOutStoreEditModel> salesOutStoreEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesOutStoreEditModel_Factory(
      MembersInjector<SalesOutStoreEditModel> salesOutStoreEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesOutStoreEditModelMembersInjector = salesOutStoreEditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Field injection can only run on an existing object, so the constructor call comes first.
   * injectMembers returns the same model.
   */
  @Override
  public SalesOutStoreEditModel get() {
    return MembersInjectors.injectMembers(
        salesOutStoreEditModelMembersInjector,
        new SalesOutStoreEditModel(repositoryManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It stores the injector and provider without calling
   * them.
   */
  public static Factory<SalesOutStoreEditModel> create(
      MembersInjector<SalesOutStoreEditModel> salesOutStoreEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesOutStoreEditModel_Factory(
        salesOutStoreEditModelMembersInjector, repositoryManagerProvider);
  }
}
