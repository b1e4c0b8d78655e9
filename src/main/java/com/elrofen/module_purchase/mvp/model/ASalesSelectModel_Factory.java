/*
 * Builds ASalesSelectModel in two steps: the constructor receives the repository manager from its
 * provider, then the members injector fills the Gson and Application fields.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ASalesSelectModel_Factory implements Factory<ASalesSelectModel> {
  private final MembersInjector<ASalesSelectModel> aSalesSelectModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ASalesSelectModel_Factory(
      MembersInjector<ASalesSelectModel> aSalesSelectModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.aSalesSelectModelMembersInjector = aSalesSelectModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ASalesSelectModel get() {
    return MembersInjectors.injectMembers(
        aSalesSelectModelMembersInjector, new ASalesSelectModel(repositoryManagerProvider.get()));
  }

  public static Factory<ASalesSelectModel> create(
      MembersInjector<ASalesSelectModel> aSalesSelectModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ASalesSelectModel_Factory(aSalesSelectModelMembersInjector, repositoryManagerProvider);
  }
}
