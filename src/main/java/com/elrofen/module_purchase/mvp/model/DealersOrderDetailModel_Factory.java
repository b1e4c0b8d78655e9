/*
 * Supplies DealersOrderDetailModel instances to Dagger. get() passes an IRepositoryManager from
 * the provider into the constructor, which the model later uses to reach PurchaseServices. It then
 * runs the stored MembersInjector to fill Gson and Application. No instance is cached between
 * calls.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealersOrderDetailModel_Factory implements Factory<DealersOrderDetailModel> {
  private final MembersInjector<DealersOrderDetailModel> dealersOrderDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealersOrderDetailModel_Factory(
      MembersInjector<DealersOrderDetailModel> dealersOrderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dealersOrderDetailModelMembersInjector = dealersOrderDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealersOrderDetailModel get() {
    // The model must exist before its fields can be injected. MembersInjectors.injectMembers
    // applies the injector and returns that same object, so each get() gives back a distinct,
    // fully set-up model.
    return MembersInjectors.injectMembers(dealersOrderDetailModelMembersInjector, new DealersOrderDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Saves both inputs and defers all construction to get().
   */
  public static Factory<DealersOrderDetailModel> create(
      MembersInjector<DealersOrderDetailModel> dealersOrderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealersOrderDetailModel_Factory(dealersOrderDetailModelMembersInjector, repositoryManagerProvider);
  }
}
