/*
 * Supplies DealerReturnEditModel objects to Dagger: the constructor receives a repository manager
 * from its provider, and the members injector then sets the injected fields.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerReturnEditModel_Factory implements Factory<DealerReturnEditModel> {
  private final MembersInjector<DealerReturnEditModel> dealerReturnEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealerReturnEditModel_Factory(
      MembersInjector<DealerReturnEditModel> dealerReturnEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dealerReturnEditModelMembersInjector = dealerReturnEditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealerReturnEditModel get() {
    // Construction precedes injection, so mGson and mApplication are null until injectMembers
    // fills them and returns that same model.
    return MembersInjectors.injectMembers(
        dealerReturnEditModelMembersInjector,
        new DealerReturnEditModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creation point that keeps both arguments; no model exists until get, and each get
   * builds another.
   */
  public static Factory<DealerReturnEditModel> create(
      MembersInjector<DealerReturnEditModel> dealerReturnEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealerReturnEditModel_Factory(
        dealerReturnEditModelMembersInjector, repositoryManagerProvider);
  }
}
