/*
 * Gives Dagger new BalanceCouponDetailModel objects. Each get constructs one with the
 * IRepositoryManager from its provider, then runs the members injector on it to set the Gson and
 * Application fields. Only the two providers are kept, so no model is shared between calls.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A provider-creator (creator = {@link Factory}) for {@link BalanceCouponDetailModel}.
 */
public final class BalanceCouponDetailModel_Factory
    implements Factory<BalanceCouponDetailModel> {
  private final MembersInjector<BalanceCouponDetailModel>
      balanceCouponDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BalanceCouponDetailModel_Factory(
      MembersInjector<BalanceCouponDetailModel> balanceCouponDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.balanceCouponDetailModelMembersInjector = balanceCouponDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Injection is applied to the freshly built object and that same object is returned, so callers
   * never see an uninjected model.
   */
  @Override
  public BalanceCouponDetailModel get() {
    return MembersInjectors.injectMembers(
        balanceCouponDetailModelMembersInjector,
        new BalanceCouponDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<BalanceCouponDetailModel> create(
      MembersInjector<BalanceCouponDetailModel> balanceCouponDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BalanceCouponDetailModel_Factory(
        balanceCouponDetailModelMembersInjector, repositoryManagerProvider);
  }
}
