/*
 * Produces DealerSendSelectModel for Dagger. A new model is constructed with the
 * IRepositoryManager taken from the provider. The stored MembersInjector then assigns the Gson and
 * Application fields. The model does nothing with the repository manager beyond passing it to
 * BaseModel.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerSendSelectModel_Factory implements Factory<DealerSendSelectModel> {
  private final MembersInjector<DealerSendSelectModel> dealerSendSelectModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealerSendSelectModel_Factory(
      MembersInjector<DealerSendSelectModel> dealerSendSelectModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dealerSendSelectModelMembersInjector = dealerSendSelectModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealerSendSelectModel get() {
    // Constructor injection happens before field injection, since the injector needs an instance.
    // MembersInjectors.injectMembers returns that instance, and each get() creates a fresh model.
    return MembersInjectors.injectMembers(dealerSendSelectModelMembersInjector, new DealerSendSelectModel(repositoryManagerProvider.get()));
  }

  /**
   * Holds the injector and provider only; get() does all the construction.
   */
  public static Factory<DealerSendSelectModel> create(
      MembersInjector<DealerSendSelectModel> dealerSendSelectModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealerSendSelectModel_Factory(dealerSendSelectModelMembersInjector, repositoryManagerProvider);
  }
}
