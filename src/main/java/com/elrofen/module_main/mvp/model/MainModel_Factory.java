/*
 * Creates MainModel: get constructs it with a repository manager from its provider and then lets
 * the members injector set its Gson and Application fields. Nothing is cached, so every get
 * produces a new model.
 */
package com.elrofen.module_main.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final MembersInjector<MainModel> mainModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModel_Factory(
      MembersInjector<MainModel> mainModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.mainModelMembersInjector = mainModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    // The injection helper returns the instance it populated, which is what get hands to callers.
    return MembersInjectors.injectMembers(
        mainModelMembersInjector, new MainModel(repositoryManagerProvider.get()));
  }

  public static Factory<MainModel> create(
      MembersInjector<MainModel> mainModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModel_Factory(mainModelMembersInjector, repositoryManagerProvider);
  }
}
