/*
 * Creates StoreSearchModel for Dagger in two steps. get() pulls a repository manager from its
 * provider and calls the constructor with it, then passes the object through the members injector
 * so that mGson and mApplication are set. The order matters: code in the constructor cannot see
 * the injected fields, since they are written only afterwards.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreSearchModel_Factory implements Factory<StoreSearchModel> {
  private final MembersInjector<StoreSearchModel> storeSearchModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StoreSearchModel_Factory(
      MembersInjector<StoreSearchModel> storeSearchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.storeSearchModelMembersInjector = storeSearchModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreSearchModel get() {
    // The injector fills the fields, and the same instance is returned to the caller.
    return MembersInjectors.injectMembers(storeSearchModelMembersInjector, new StoreSearchModel(repositoryManagerProvider.get()));
  }

  public static Factory<StoreSearchModel> create(
      MembersInjector<StoreSearchModel> storeSearchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // create only wraps the public constructor and keeps both arguments as they are.
    return new StoreSearchModel_Factory(storeSearchModelMembersInjector, repositoryManagerProvider);
  }
}
