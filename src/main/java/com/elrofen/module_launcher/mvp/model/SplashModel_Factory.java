/*
 * Creates SplashModel instances for Dagger. The repository manager provider feeds the constructor,
 * and the MembersInjector then sets the remaining injected fields on the new object.
 */
package com.elrofen.module_launcher.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final MembersInjector<SplashModel> splashModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SplashModel_Factory(MembersInjector<SplashModel> splashModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.splashModelMembersInjector = splashModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SplashModel get() {
    // Builds a new model on every call, and MembersInjectors.injectMembers hands back that same
    // instance once its fields are filled.
    return MembersInjectors.injectMembers(splashModelMembersInjector, new SplashModel(repositoryManagerProvider.get()));
  }

  public static Factory<SplashModel> create(MembersInjector<SplashModel> splashModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static counterpart of the constructor, used when wiring the graph.
    return new SplashModel_Factory(splashModelMembersInjector, repositoryManagerProvider);
  }
}
