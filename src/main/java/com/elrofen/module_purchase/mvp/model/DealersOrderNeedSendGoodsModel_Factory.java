/*
 * Produces DealersOrderNeedSendGoodsModel instances. Each get() call builds a new model around a
 * repository manager from its provider. It then passes the model through the members injector,
 * which sets its Gson and Application fields, and returns it. Nothing is cached between calls, so
 * two calls give two distinct models.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealersOrderNeedSendGoodsModel_Factory
    implements Factory<DealersOrderNeedSendGoodsModel> {
  /**
   * Run on every new instance so the field-injected dependencies are present before the model
   * leaves get().
   */
  private final MembersInjector<DealersOrderNeedSendGoodsModel>
      dealersOrderNeedSendGoodsModelMembersInjector;

  /**
   * Asked once per get() call for the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DealersOrderNeedSendGoodsModel_Factory(
      MembersInjector<DealersOrderNeedSendGoodsModel> dealersOrderNeedSendGoodsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dealersOrderNeedSendGoodsModelMembersInjector =
        dealersOrderNeedSendGoodsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DealersOrderNeedSendGoodsModel get() {
    // The constructor argument is resolved before field injection, because the injector works only
    // on an object that already exists.
    return MembersInjectors.injectMembers(
        dealersOrderNeedSendGoodsModelMembersInjector,
        new DealersOrderNeedSendGoodsModel(repositoryManagerProvider.get()));
  }

  /**
   * Builds a factory that holds the two given collaborators for later get() calls.
   */
  public static Factory<DealersOrderNeedSendGoodsModel> create(
      MembersInjector<DealersOrderNeedSendGoodsModel> dealersOrderNeedSendGoodsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DealersOrderNeedSendGoodsModel_Factory(
        dealersOrderNeedSendGoodsModelMembersInjector, repositoryManagerProvider);
  }
}
