/*
 * Builds ASalesDetailModel in two steps: the constructor receives the repository manager from its
 * provider, then the members injector fills the Gson and Application fields.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ASalesDetailModel_Factory implements Factory<ASalesDetailModel> {
  private final MembersInjector<ASalesDetailModel> aSalesDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ASalesDetailModel_Factory(
      MembersInjector<ASalesDetailModel> aSalesDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.aSalesDetailModelMembersInjector = aSalesDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ASalesDetailModel get() {
    return MembersInjectors.injectMembers(
        aSalesDetailModelMembersInjector, new ASalesDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<ASalesDetailModel> create(
      MembersInjector<ASalesDetailModel> aSalesDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ASalesDetailModel_Factory(aSalesDetailModelMembersInjector, repositoryManagerProvider);
  }
}
