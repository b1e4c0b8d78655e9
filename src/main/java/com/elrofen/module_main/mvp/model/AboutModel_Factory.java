/*
 * Creates AboutModel in two steps: get builds it with a repository manager taken from its
 * provider, then passes it to the members injector to set its fields. Every get call yields a new
 * instance, since nothing here caches one.
 */
package com.elrofen.module_main.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private final MembersInjector<AboutModel> aboutModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AboutModel_Factory(
      MembersInjector<AboutModel> aboutModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.aboutModelMembersInjector = aboutModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AboutModel get() {
    // MembersInjectors.injectMembers returns the instance it injected, so the model is fully
    // populated when handed back.
    return MembersInjectors.injectMembers(
        aboutModelMembersInjector, new AboutModel(repositoryManagerProvider.get()));
  }

  public static Factory<AboutModel> create(
      MembersInjector<AboutModel> aboutModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AboutModel_Factory(aboutModelMembersInjector, repositoryManagerProvider);
  }
}
