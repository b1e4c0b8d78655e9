/*
 * Supplies CurrentStokModel instances to Dagger by calling the constructor with a repository
 * manager from its provider and then running the members injector on the result.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurrentStokModel_Factory implements Factory<CurrentStokModel> {
  private final MembersInjector<CurrentStokModel> currentStokModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CurrentStokModel_Factory(
      MembersInjector<CurrentStokModel> currentStokModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.currentStokModelMembersInjector = currentStokModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CurrentStokModel get() {
    // Injection follows construction, so the constructor cannot rely on mGson or mApplication;
    // injectMembers returns the filled instance.
    return MembersInjectors.injectMembers(
        currentStokModelMembersInjector,
        new CurrentStokModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creation point that keeps both arguments; each later get call builds a fresh model.
   */
  public static Factory<CurrentStokModel> create(
      MembersInjector<CurrentStokModel> currentStokModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CurrentStokModel_Factory(currentStokModelMembersInjector, repositoryManagerProvider);
  }
}
