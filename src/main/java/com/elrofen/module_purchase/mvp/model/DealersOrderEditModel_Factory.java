/*
 * Builds DealersOrderEditModel for Dagger. The constructor receives an IRepositoryManager from the
 * provider. The stored MembersInjector then sets the Gson and Application fields. Every get()
 * produces a separate model; the factory itself keeps no instance.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealersOrderEditModel_Factory implements Factory<DealersOrderEditModel> {
  private final MembersInjector<DealersOrderEditModel> dealersOrderEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealersOrderEditModel_Factory(
      MembersInjector<DealersOrderEditModel> dealersOrderEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dealersOrderEditModelMembersInjector = dealersOrderEditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealersOrderEditModel get() {
    // Field injection can only run on an existing object, so construction comes first.
    // MembersInjectors.injectMembers returns the injected instance to the caller.
    return MembersInjectors.injectMembers(dealersOrderEditModelMembersInjector, new DealersOrderEditModel(repositoryManagerProvider.get()));
  }

  /**
   * Only records the injector and provider; nothing is created until get().
   */
  public static Factory<DealersOrderEditModel> create(
      MembersInjector<DealersOrderEditModel> dealersOrderEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealersOrderEditModel_Factory(dealersOrderEditModelMembersInjector, repositoryManagerProvider);
  }
}
