/*
 * Produces MineModel instances in two steps per get: the constructor receives the repository
 * manager from its provider, then the members injector assigns mGson and mApplication. No instance
 * is cached between calls.
 */
package com.elrofen.module_main.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final MembersInjector<MineModel> mineModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineModel_Factory(
      MembersInjector<MineModel> mineModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.mineModelMembersInjector = mineModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineModel get() {
    // Injection comes after construction, so nothing that runs inside the constructor can see the
    // injected fields.
    return MembersInjectors.injectMembers(
        mineModelMembersInjector, new MineModel(repositoryManagerProvider.get()));
  }

  /**
   * Static convenience for building the factory from its two inputs.
   */
  public static Factory<MineModel> create(
      MembersInjector<MineModel> mineModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineModel_Factory(mineModelMembersInjector, repositoryManagerProvider);
  }
}
