/*
 * Builds DealerSendDetailModel for Dagger in two steps. First it constructs the model with an
 * IRepositoryManager taken from the provider. Then it runs the stored MembersInjector, which fills
 * in the Gson and Application fields.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerSendDetailModel_Factory implements Factory<DealerSendDetailModel> {
  private final MembersInjector<DealerSendDetailModel> dealerSendDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealerSendDetailModel_Factory(
      MembersInjector<DealerSendDetailModel> dealerSendDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dealerSendDetailModelMembersInjector = dealerSendDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealerSendDetailModel get() {
    // MembersInjectors.injectMembers applies the injector and returns the same instance. Each
    // get() therefore yields a new model with its constructor argument and fields both set.
    return MembersInjectors.injectMembers(dealerSendDetailModelMembersInjector, new DealerSendDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Only stores the injector and provider; no model exists until get() is called.
   */
  public static Factory<DealerSendDetailModel> create(
      MembersInjector<DealerSendDetailModel> dealerSendDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealerSendDetailModel_Factory(dealerSendDetailModelMembersInjector, repositoryManagerProvider);
  }
}
