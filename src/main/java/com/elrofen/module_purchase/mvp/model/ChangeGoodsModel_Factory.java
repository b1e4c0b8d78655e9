/*
 * Builds ChangeGoodsModel objects: each get passes the repository manager from its provider to the
 * constructor. It then applies the members injector so Gson and Application are set before the
 * model is returned.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeGoodsModel_Factory implements Factory<ChangeGoodsModel> {
  private final MembersInjector<ChangeGoodsModel> changeGoodsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChangeGoodsModel_Factory(MembersInjector<ChangeGoodsModel> changeGoodsModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.changeGoodsModelMembersInjector = changeGoodsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangeGoodsModel get() {
    // The two steps cannot swap, since the injector writes into the instance the constructor has
    // just made. Every call yields a separate model.
    return MembersInjectors.injectMembers(changeGoodsModelMembersInjector, new ChangeGoodsModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChangeGoodsModel> create(MembersInjector<ChangeGoodsModel> changeGoodsModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChangeGoodsModel_Factory(changeGoodsModelMembersInjector, repositoryManagerProvider);
  }
}
