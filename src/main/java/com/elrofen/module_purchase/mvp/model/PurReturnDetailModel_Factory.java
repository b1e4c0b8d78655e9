/*
 * Builds PurReturnDetailModel objects in two steps: get() first calls the constructor with the
 * repository manager taken from its provider, then hands the new object to the members injector,
 * which fills the Gson and Application fields and returns that same object. Each get() call makes
 * a new model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurReturnDetailModel_Factory implements Factory<PurReturnDetailModel> {
  private final MembersInjector<PurReturnDetailModel> purReturnDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurReturnDetailModel_Factory(
      MembersInjector<PurReturnDetailModel> purReturnDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purReturnDetailModelMembersInjector = purReturnDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurReturnDetailModel get() {
    // Field injection runs only after the constructor returns, so mGson and mApplication are still
    // null inside the constructor.
    return MembersInjectors.injectMembers(
        purReturnDetailModelMembersInjector, new PurReturnDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurReturnDetailModel> create(
      MembersInjector<PurReturnDetailModel> purReturnDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurReturnDetailModel_Factory(purReturnDetailModelMembersInjector, repositoryManagerProvider);
  }
}
