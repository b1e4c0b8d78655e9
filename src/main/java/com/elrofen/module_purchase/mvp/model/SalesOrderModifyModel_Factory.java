/*
 * Builds SalesOrderModifyModel instances in two steps. get() first constructs a new model with the
 * repository manager taken from its provider. It then passes the model to the members injector so
 * the Gson and Application fields are set before the model is returned. Nothing is cached, so
 * every get() call yields a fresh, fully injected instance.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesOrderModifyModel_Factory implements Factory<SalesOrderModifyModel> {
  private final MembersInjector<SalesOrderModifyModel> salesOrderModifyModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesOrderModifyModel_Factory(
      MembersInjector<SalesOrderModifyModel> salesOrderModifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesOrderModifyModelMembersInjector = salesOrderModifyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Construction must come first because field injection needs an existing object.
   * MembersInjectors.injectMembers runs the injector on the model and returns that same model.
   */
  @Override
  public SalesOrderModifyModel get() {
    return MembersInjectors.injectMembers(
        salesOrderModifyModelMembersInjector,
        new SalesOrderModifyModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the two dependencies, and
   * neither is queried until get().
   */
  public static Factory<SalesOrderModifyModel> create(
      MembersInjector<SalesOrderModifyModel> salesOrderModifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesOrderModifyModel_Factory(
        salesOrderModifyModelMembersInjector, repositoryManagerProvider);
  }
}
