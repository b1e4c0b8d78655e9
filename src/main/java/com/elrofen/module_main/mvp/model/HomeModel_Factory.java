/*
 * Makes HomeModel instances: get calls the constructor with a repository manager from its
 * provider, then applies the members injector to set Gson and Application. Each get yields a
 * separate model because none is stored here.
 */
package com.elrofen.module_main.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> homeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeModel_Factory(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.homeModelMembersInjector = homeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    // Field injection can only follow construction; the helper returns the same model after
    // filling it.
    return MembersInjectors.injectMembers(
        homeModelMembersInjector, new HomeModel(repositoryManagerProvider.get()));
  }

  public static Factory<HomeModel> create(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModel_Factory(homeModelMembersInjector, repositoryManagerProvider);
  }
}
