/*
 * Hands Dagger a new BalanceDealerModel on every get by constructing it with the repository
 * manager from its provider and then filling its Gson and Application fields through the stored
 * members injector. No instance is retained.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A provider-creator (creator = {@link Factory}) for {@link BalanceDealerModel}.
 */
public final class BalanceDealerModel_Factory implements Factory<BalanceDealerModel> {
  private final MembersInjector<BalanceDealerModel> balanceDealerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BalanceDealerModel_Factory(
      MembersInjector<BalanceDealerModel> balanceDealerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.balanceDealerModelMembersInjector = balanceDealerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Construction precedes injection, so the fields stay null throughout the constructor.
   */
  @Override
  public BalanceDealerModel get() {
    return MembersInjectors.injectMembers(
        balanceDealerModelMembersInjector, new BalanceDealerModel(repositoryManagerProvider.get()));
  }

  public static Factory<BalanceDealerModel> create(
      MembersInjector<BalanceDealerModel> balanceDealerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BalanceDealerModel_Factory(balanceDealerModelMembersInjector, repositoryManagerProvider);
  }
}
