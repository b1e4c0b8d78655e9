/*
 * Produces SalesReturnDetailModel objects: get() builds one from the provided IRepositoryManager,
 * then runs the members injector on it so its Gson and Application fields are set before it leaves
 * the factory. The static create() is a shortcut for the constructor and takes the same two
 * collaborators.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesReturnDetailModel_Factory implements Factory<SalesReturnDetailModel> {
  private final MembersInjector<SalesReturnDetailModel> salesReturnDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesReturnDetailModel_Factory(
      MembersInjector<SalesReturnDetailModel> salesReturnDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesReturnDetailModelMembersInjector = salesReturnDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SalesReturnDetailModel get() {
    // Construction comes first because the injector writes fields on an existing object, and every
    // call yields a fresh model.
    return MembersInjectors.injectMembers(
        salesReturnDetailModelMembersInjector,
        new SalesReturnDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<SalesReturnDetailModel> create(
      MembersInjector<SalesReturnDetailModel> salesReturnDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesReturnDetailModel_Factory(
        salesReturnDetailModelMembersInjector, repositoryManagerProvider);
  }
}
