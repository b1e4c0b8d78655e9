/*
 * Creates DealerSendEditModel for Dagger. get() builds the model with an IRepositoryManager from
 * the provider, which the network call in getOrderDetail relies on. It then runs the stored
 * MembersInjector to set the Gson and Application fields. The factory keeps no built instance.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerSendEditModel_Factory implements Factory<DealerSendEditModel> {
  private final MembersInjector<DealerSendEditModel> dealerSendEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealerSendEditModel_Factory(
      MembersInjector<DealerSendEditModel> dealerSendEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dealerSendEditModelMembersInjector = dealerSendEditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealerSendEditModel get() {
    // The model is constructed first because field injection needs an existing object.
    // MembersInjectors.injectMembers hands back that same object, so every get() returns a new,
    // fully injected model.
    return MembersInjectors.injectMembers(dealerSendEditModelMembersInjector, new DealerSendEditModel(repositoryManagerProvider.get()));
  }

  /**
   * Stores the two collaborators only; nothing is built here.
   */
  public static Factory<DealerSendEditModel> create(
      MembersInjector<DealerSendEditModel> dealerSendEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealerSendEditModel_Factory(dealerSendEditModelMembersInjector, repositoryManagerProvider);
  }
}
