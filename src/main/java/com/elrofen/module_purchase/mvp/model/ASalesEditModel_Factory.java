/*
 * Builds ASalesEditModel in two steps: the constructor takes the repository manager from its
 * provider, then the members injector fills the Gson and Application fields.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ASalesEditModel_Factory implements Factory<ASalesEditModel> {
  private final MembersInjector<ASalesEditModel> aSalesEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ASalesEditModel_Factory(
      MembersInjector<ASalesEditModel> aSalesEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.aSalesEditModelMembersInjector = aSalesEditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ASalesEditModel get() {
    return MembersInjectors.injectMembers(
        aSalesEditModelMembersInjector, new ASalesEditModel(repositoryManagerProvider.get()));
  }

  public static Factory<ASalesEditModel> create(
      MembersInjector<ASalesEditModel> aSalesEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ASalesEditModel_Factory(aSalesEditModelMembersInjector, repositoryManagerProvider);
  }
}
