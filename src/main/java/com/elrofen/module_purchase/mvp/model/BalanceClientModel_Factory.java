/*
 * Produces BalanceClientModel for Dagger by constructing it with the repository manager from its
 * provider and then injecting its Gson and Application fields via the stored members injector.
 * Nothing is cached, so each get yields a separate instance.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A provider-creator (creator = {@link Factory}) for {@link BalanceClientModel}.
 */
public final class BalanceClientModel_Factory implements Factory<BalanceClientModel> {
  private final MembersInjector<BalanceClientModel> balanceClientModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BalanceClientModel_Factory(
      MembersInjector<BalanceClientModel> balanceClientModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.balanceClientModelMembersInjector = balanceClientModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The model is built before injection, so its fields are null until injectMembers has run.
   */
  @Override
  public BalanceClientModel get() {
    return MembersInjectors.injectMembers(
        balanceClientModelMembersInjector, new BalanceClientModel(repositoryManagerProvider.get()));
  }

  public static Factory<BalanceClientModel> create(
      MembersInjector<BalanceClientModel> balanceClientModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BalanceClientModel_Factory(balanceClientModelMembersInjector, repositoryManagerProvider);
  }
}
