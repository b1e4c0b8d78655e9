/*
 * Creates ReturnGoodsModel objects for Dagger. It passes an IRepositoryManager from its provider
 * to the constructor, then uses the members injector to set Gson and Application on the new
 * object. Each get() returns a separate instance.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnGoodsModel_Factory implements Factory<ReturnGoodsModel> {
  // Fills the @Inject fields that the constructor does not take.
  private final MembersInjector<ReturnGoodsModel> returnGoodsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReturnGoodsModel_Factory(
      MembersInjector<ReturnGoodsModel> returnGoodsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.returnGoodsModelMembersInjector = returnGoodsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReturnGoodsModel get() {
    // The model must exist before its fields can be set. injectMembers returns that same object
    // once both fields are assigned.
    return MembersInjectors.injectMembers(
        returnGoodsModelMembersInjector, new ReturnGoodsModel(repositoryManagerProvider.get()));
  }

  // Only wraps the arguments; nothing is resolved until get() is called.
  public static Factory<ReturnGoodsModel> create(
      MembersInjector<ReturnGoodsModel> returnGoodsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReturnGoodsModel_Factory(returnGoodsModelMembersInjector, repositoryManagerProvider);
  }
}
