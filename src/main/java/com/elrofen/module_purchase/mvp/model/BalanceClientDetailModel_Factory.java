/*
 * Creates BalanceClientDetailModel objects for Dagger. Each get builds a new model from the
 * IRepositoryManager provider, then passes it through the members injector, which assigns the Gson
 * and Application fields. The factory stores only the two providers it was created with.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A provider-creator (creator = {@link Factory}) for {@link BalanceClientDetailModel}.
 */
public final class BalanceClientDetailModel_Factory
    implements Factory<BalanceClientDetailModel> {
  private final MembersInjector<BalanceClientDetailModel>
      balanceClientDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BalanceClientDetailModel_Factory(
      MembersInjector<BalanceClientDetailModel> balanceClientDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.balanceClientDetailModelMembersInjector = balanceClientDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Field injection follows construction, so the constructor cannot rely on mGson or mApplication
   * being set.
   */
  @Override
  public BalanceClientDetailModel get() {
    return MembersInjectors.injectMembers(
        balanceClientDetailModelMembersInjector,
        new BalanceClientDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<BalanceClientDetailModel> create(
      MembersInjector<BalanceClientDetailModel> balanceClientDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BalanceClientDetailModel_Factory(
        balanceClientDetailModelMembersInjector, repositoryManagerProvider);
  }
}
