/*
 * Creates SalesOutStoreDetailModel instances. get() takes a repository manager from the provider,
 * constructs a new model with it, and hands that model to the members injector so Gson and
 * Application are set before it is returned. Nothing is cached, so each get() call returns a
 * separate instance.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesOutStoreDetailModel_Factory implements Factory<SalesOutStoreDetailModel> {
  private final MembersInjector<SalesOutStoreDetailModel> salesOutStoreDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesOutStoreDetailModel_Factory(
      MembersInjector<SalesOutStoreDetailModel> salesOutStoreDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesOutStoreDetailModelMembersInjector = salesOutStoreDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The constructor runs first, then field injection. injectMembers gives back the model it was
   * passed.
   */
  @Override
  public SalesOutStoreDetailModel get() {
    return MembersInjectors.injectMembers(
        salesOutStoreDetailModelMembersInjector,
        new SalesOutStoreDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor. Neither dependency is queried until get().
   */
  public static Factory<SalesOutStoreDetailModel> create(
      MembersInjector<SalesOutStoreDetailModel> salesOutStoreDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesOutStoreDetailModel_Factory(
        salesOutStoreDetailModelMembersInjector, repositoryManagerProvider);
  }
}
