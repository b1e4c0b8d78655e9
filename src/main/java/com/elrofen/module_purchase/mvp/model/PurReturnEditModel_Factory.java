/*
 * Builds PurReturnEditModel objects in two steps: get() calls the constructor with the repository
 * manager from its provider, then passes the new object to the members injector, which sets the
 * Gson and Application fields and returns that same object. Every get() call yields a fresh model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurReturnEditModel_Factory implements Factory<PurReturnEditModel> {
  private final MembersInjector<PurReturnEditModel> purReturnEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurReturnEditModel_Factory(
      MembersInjector<PurReturnEditModel> purReturnEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purReturnEditModelMembersInjector = purReturnEditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurReturnEditModel get() {
    // The constructor runs before field injection, so mGson and mApplication are null while it
    // executes.
    return MembersInjectors.injectMembers(
        purReturnEditModelMembersInjector, new PurReturnEditModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurReturnEditModel> create(
      MembersInjector<PurReturnEditModel> purReturnEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurReturnEditModel_Factory(purReturnEditModelMembersInjector, repositoryManagerProvider);
  }
}
