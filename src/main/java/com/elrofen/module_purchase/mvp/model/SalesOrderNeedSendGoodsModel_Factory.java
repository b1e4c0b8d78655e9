/*
 * Produces SalesOrderNeedSendGoodsModel instances in two steps: the constructor receives the
 * repository manager from its provider, then the members injector fills the Gson and Application
 * fields. get() repeats both steps on every call, so each result is a new, fully injected model.
 * The factory itself stores only the injector and the provider.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesOrderNeedSendGoodsModel_Factory implements Factory<SalesOrderNeedSendGoodsModel> {
  private final MembersInjector<SalesOrderNeedSendGoodsModel> salesOrderNeedSendGoodsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesOrderNeedSendGoodsModel_Factory(
      MembersInjector<SalesOrderNeedSendGoodsModel> salesOrderNeedSendGoodsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesOrderNeedSendGoodsModelMembersInjector = salesOrderNeedSendGoodsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Field injection needs an existing object, so construction comes first. injectMembers returns
   * the same model after injecting it.
   */
  @Override
  public SalesOrderNeedSendGoodsModel get() {
    return MembersInjectors.injectMembers(
        salesOrderNeedSendGoodsModelMembersInjector,
        new SalesOrderNeedSendGoodsModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator matching the constructor and taking the same two dependencies. Neither
   * dependency is used until get() runs.
   */
  public static Factory<SalesOrderNeedSendGoodsModel> create(
      MembersInjector<SalesOrderNeedSendGoodsModel> salesOrderNeedSendGoodsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesOrderNeedSendGoodsModel_Factory(
        salesOrderNeedSendGoodsModelMembersInjector, repositoryManagerProvider);
  }
}
