/*
 * Creates a MineFundsModel per get by building it with the repository manager from one provider,
 * then running field injection for Gson and Application through the held members injector. The
 * returned object is the injected instance itself.
 */
package com.elrofen.module_main.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineFundsModel_Factory implements Factory<MineFundsModel> {
  private final MembersInjector<MineFundsModel> mineFundsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineFundsModel_Factory(
      MembersInjector<MineFundsModel> mineFundsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.mineFundsModelMembersInjector = mineFundsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineFundsModel get() {
    // The constructor argument is resolved first; the injector then mutates and returns that same
    // model.
    return MembersInjectors.injectMembers(
        mineFundsModelMembersInjector, new MineFundsModel(repositoryManagerProvider.get()));
  }

  /**
   * Static factory method that simply pairs the injector with the repository-manager provider.
   */
  public static Factory<MineFundsModel> create(
      MembersInjector<MineFundsModel> mineFundsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineFundsModel_Factory(mineFundsModelMembersInjector, repositoryManagerProvider);
  }
}
