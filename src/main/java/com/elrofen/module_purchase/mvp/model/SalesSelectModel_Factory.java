/*
 * Provides SalesSelectModel objects: get() fetches an IRepositoryManager, constructs the model
 * with it, and runs the members injector so the Gson and Application fields are set before
 * returning. Each call builds a fresh model, and the static create() wraps the constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesSelectModel_Factory implements Factory<SalesSelectModel> {
  private final MembersInjector<SalesSelectModel> salesSelectModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesSelectModel_Factory(
      MembersInjector<SalesSelectModel> salesSelectModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesSelectModelMembersInjector = salesSelectModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SalesSelectModel get() {
    // Injection follows construction because the injector writes into fields of the finished
    // object, and injectMembers hands back that same object.
    return MembersInjectors.injectMembers(
        salesSelectModelMembersInjector, new SalesSelectModel(repositoryManagerProvider.get()));
  }

  public static Factory<SalesSelectModel> create(
      MembersInjector<SalesSelectModel> salesSelectModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesSelectModel_Factory(salesSelectModelMembersInjector, repositoryManagerProvider);
  }
}
