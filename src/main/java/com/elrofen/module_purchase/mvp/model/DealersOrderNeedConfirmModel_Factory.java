/*
 * Builds DealersOrderNeedConfirmModel objects on request. get() first takes a repository manager
 * from its provider and passes it to the model's constructor. It then runs the members injector
 * over the new object, so the Gson and Application fields are filled before the model is returned.
 * Every call makes a fresh model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealersOrderNeedConfirmModel_Factory implements Factory<DealersOrderNeedConfirmModel> {
  /**
   * Fills the model's field dependencies after the constructor has run.
   */
  private final MembersInjector<DealersOrderNeedConfirmModel> dealersOrderNeedConfirmModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealersOrderNeedConfirmModel_Factory(
      MembersInjector<DealersOrderNeedConfirmModel>
          dealersOrderNeedConfirmModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dealersOrderNeedConfirmModelMembersInjector =
        dealersOrderNeedConfirmModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealersOrderNeedConfirmModel get() {
    // Construction has to come before field injection because the injector needs an existing
    // instance; injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        dealersOrderNeedConfirmModelMembersInjector,
        new DealersOrderNeedConfirmModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that pairs a members injector with a repository-manager provider.
   */
  public static Factory<DealersOrderNeedConfirmModel> create(
      MembersInjector<DealersOrderNeedConfirmModel>
          dealersOrderNeedConfirmModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealersOrderNeedConfirmModel_Factory(
        dealersOrderNeedConfirmModelMembersInjector, repositoryManagerProvider);
  }
}
