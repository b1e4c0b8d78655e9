/*
 * Makes SearchModel objects: get() builds one from the IRepositoryManager provider and passes it
 * through the members injector, so its Gson and Application fields are filled before it is
 * returned. create() wraps the constructor with the same arguments.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final MembersInjector<SearchModel> searchModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModel_Factory(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.searchModelMembersInjector = searchModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchModel get() {
    // Construction must come first because injection writes fields on an existing object, and each
    // call yields a new model.
    return MembersInjectors.injectMembers(
        searchModelMembersInjector, new SearchModel(repositoryManagerProvider.get()));
  }

  public static Factory<SearchModel> create(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModel_Factory(searchModelMembersInjector, repositoryManagerProvider);
  }
}
