/*
 * Creates DealersOrderManageModel for Dagger. get() builds the model with an IRepositoryManager
 * from the provider; that same manager is what the model's getRepositoryManager later returns. The
 * stored MembersInjector then sets the Gson and Application fields. Each get() yields a new model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealersOrderManageModel_Factory implements Factory<DealersOrderManageModel> {
  private final MembersInjector<DealersOrderManageModel> dealersOrderManageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealersOrderManageModel_Factory(
      MembersInjector<DealersOrderManageModel> dealersOrderManageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dealersOrderManageModelMembersInjector = dealersOrderManageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealersOrderManageModel get() {
    // The constructor runs before field injection because the injector needs an instance.
    // MembersInjectors.injectMembers returns that instance, fully populated, to the caller.
    return MembersInjectors.injectMembers(dealersOrderManageModelMembersInjector, new DealersOrderManageModel(repositoryManagerProvider.get()));
  }

  /**
   * Stores the injector and provider only; get() performs all construction.
   */
  public static Factory<DealersOrderManageModel> create(
      MembersInjector<DealersOrderManageModel> dealersOrderManageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealersOrderManageModel_Factory(dealersOrderManageModelMembersInjector, repositoryManagerProvider);
  }
}
