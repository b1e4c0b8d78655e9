/*
 * Creates DealerReturnDetailModel instances for Dagger: one repository manager from the provider
 * goes into the constructor, then the members injector sets Gson and Application on the new
 * object.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerReturnDetailModel_Factory implements Factory<DealerReturnDetailModel> {
  private final MembersInjector<DealerReturnDetailModel> dealerReturnDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealerReturnDetailModel_Factory(
      MembersInjector<DealerReturnDetailModel> dealerReturnDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dealerReturnDetailModelMembersInjector = dealerReturnDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealerReturnDetailModel get() {
    // Since injection comes after the constructor returns, mGson and mApplication cannot be used
    // during construction; injectMembers hands back the same instance.
    return MembersInjectors.injectMembers(
        dealerReturnDetailModelMembersInjector,
        new DealerReturnDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Just stores the injector and provider; each later get yields a new model.
   */
  public static Factory<DealerReturnDetailModel> create(
      MembersInjector<DealerReturnDetailModel> dealerReturnDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealerReturnDetailModel_Factory(
        dealerReturnDetailModelMembersInjector, repositoryManagerProvider);
  }
}
