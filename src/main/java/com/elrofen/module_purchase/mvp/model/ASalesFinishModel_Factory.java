/*
 * Builds ASalesFinishModel in two steps: the constructor receives the repository manager from its
 * provider, then the members injector fills the Gson and Application fields.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ASalesFinishModel_Factory implements Factory<ASalesFinishModel> {
  private final MembersInjector<ASalesFinishModel> aSalesFinishModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ASalesFinishModel_Factory(
      MembersInjector<ASalesFinishModel> aSalesFinishModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.aSalesFinishModelMembersInjector = aSalesFinishModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ASalesFinishModel get() {
    return MembersInjectors.injectMembers(
        aSalesFinishModelMembersInjector, new ASalesFinishModel(repositoryManagerProvider.get()));
  }

  public static Factory<ASalesFinishModel> create(
      MembersInjector<ASalesFinishModel> aSalesFinishModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ASalesFinishModel_Factory(aSalesFinishModelMembersInjector, repositoryManagerProvider);
  }
}
