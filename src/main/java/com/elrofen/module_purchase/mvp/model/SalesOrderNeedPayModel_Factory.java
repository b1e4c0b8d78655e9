/*
 * Supplies SalesOrderNeedPayModel instances. get() creates a new model from the provider's
 * repository manager, runs the members injector on it to set Gson and Application, and returns it.
 * No instance is cached, so every get() call builds and injects a separate model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesOrderNeedPayModel_Factory implements Factory<SalesOrderNeedPayModel> {
  private final MembersInjector<SalesOrderNeedPayModel> salesOrderNeedPayModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesOrderNeedPayModel_Factory(
      MembersInjector<SalesOrderNeedPayModel> salesOrderNeedPayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesOrderNeedPayModelMembersInjector = salesOrderNeedPayModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Order matters here: the constructor must run before field injection. injectMembers returns the
   * very model it was given.
   */
  @Override
  public SalesOrderNeedPayModel get() {
    return MembersInjectors.injectMembers(
        salesOrderNeedPayModelMembersInjector,
        new SalesOrderNeedPayModel(repositoryManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor. It stores the injector and the provider without calling
   * either.
   */
  public static Factory<SalesOrderNeedPayModel> create(
      MembersInjector<SalesOrderNeedPayModel> salesOrderNeedPayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesOrderNeedPayModel_Factory(
        salesOrderNeedPayModelMembersInjector, repositoryManagerProvider);
  }
}
