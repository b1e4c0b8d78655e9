/*
 * Makes RepairGoodsModel objects by constructor injection of an IRepositoryManager from a
 * Provider, followed by field injection through a MembersInjector. create returns a factory wired
 * with both collaborators.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepairGoodsModel_Factory implements Factory<RepairGoodsModel> {
  private final MembersInjector<RepairGoodsModel> repairGoodsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RepairGoodsModel_Factory(
      MembersInjector<RepairGoodsModel> repairGoodsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repairGoodsModelMembersInjector = repairGoodsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RepairGoodsModel get() {
    // Each call builds a new model and then injects it. Because the constructor runs first, the
    // injected fields are not yet set while it runs.
    return MembersInjectors.injectMembers(repairGoodsModelMembersInjector, new RepairGoodsModel(repositoryManagerProvider.get()));
  }

  public static Factory<RepairGoodsModel> create(
      MembersInjector<RepairGoodsModel> repairGoodsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RepairGoodsModel_Factory(repairGoodsModelMembersInjector, repositoryManagerProvider);
  }
}
