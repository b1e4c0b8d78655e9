/*
 * Creates SalesReturnEditModel objects on demand: get() constructs one with an IRepositoryManager
 * taken from its provider, then passes it through the members injector so Gson and Application are
 * filled in before it is returned. create() offers the same wiring as the constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesReturnEditModel_Factory implements Factory<SalesReturnEditModel> {
  private final MembersInjector<SalesReturnEditModel> salesReturnEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesReturnEditModel_Factory(
      MembersInjector<SalesReturnEditModel> salesReturnEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesReturnEditModelMembersInjector = salesReturnEditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SalesReturnEditModel get() {
    // The instance must exist before injection because the injector assigns fields on it, and each
    // call produces a new model.
    return MembersInjectors.injectMembers(
        salesReturnEditModelMembersInjector,
        new SalesReturnEditModel(repositoryManagerProvider.get()));
  }

  public static Factory<SalesReturnEditModel> create(
      MembersInjector<SalesReturnEditModel> salesReturnEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesReturnEditModel_Factory(
        salesReturnEditModelMembersInjector, repositoryManagerProvider);
  }
}
