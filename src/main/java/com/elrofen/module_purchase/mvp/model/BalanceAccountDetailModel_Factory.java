/*
 * Supplies BalanceAccountDetailModel instances to Dagger. It calls the constructor with the
 * repository manager from its provider and then runs the stored members injector on that object,
 * which sets the Gson and Application fields. No instance is kept between calls, so every get
 * returns a new model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A provider-creator (creator = {@link Factory}) for {@link BalanceAccountDetailModel}.
 */
public final class BalanceAccountDetailModel_Factory
    implements Factory<BalanceAccountDetailModel> {
  private final MembersInjector<BalanceAccountDetailModel>
      balanceAccountDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BalanceAccountDetailModel_Factory(
      MembersInjector<BalanceAccountDetailModel> balanceAccountDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.balanceAccountDetailModelMembersInjector = balanceAccountDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The order matters: the object must exist before its fields can be injected, and the injected
   * instance is what get returns.
   */
  @Override
  public BalanceAccountDetailModel get() {
    return MembersInjectors.injectMembers(
        balanceAccountDetailModelMembersInjector,
        new BalanceAccountDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<BalanceAccountDetailModel> create(
      MembersInjector<BalanceAccountDetailModel> balanceAccountDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BalanceAccountDetailModel_Factory(
        balanceAccountDetailModelMembersInjector, repositoryManagerProvider);
  }
}
