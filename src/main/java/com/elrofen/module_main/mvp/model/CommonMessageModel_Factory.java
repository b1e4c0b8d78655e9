/*
 * Builds CommonMessageModel for Dagger: get constructs the model with the repository manager from
 * its provider, then runs the members injector so Gson and Application are set before the model is
 * returned. No instance is cached, so each get makes a new one.
 */
package com.elrofen.module_main.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonMessageModel_Factory implements Factory<CommonMessageModel> {
  private final MembersInjector<CommonMessageModel> commonMessageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommonMessageModel_Factory(
      MembersInjector<CommonMessageModel> commonMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.commonMessageModelMembersInjector = commonMessageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonMessageModel get() {
    // injectMembers hands back the same object it populated, so get returns a fully injected
    // model.
    return MembersInjectors.injectMembers(
        commonMessageModelMembersInjector,
        new CommonMessageModel(repositoryManagerProvider.get()));
  }

  public static Factory<CommonMessageModel> create(
      MembersInjector<CommonMessageModel> commonMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonMessageModel_Factory(
        commonMessageModelMembersInjector, repositoryManagerProvider);
  }
}
