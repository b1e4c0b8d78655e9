/*
 * Builds AddrAddModel in two steps: the constructor receives the repository manager from its
 * provider, then the members injector fills the Gson and Application fields.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddrAddModel_Factory implements Factory<AddrAddModel> {
  private final MembersInjector<AddrAddModel> addrAddModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddrAddModel_Factory(
      MembersInjector<AddrAddModel> addrAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.addrAddModelMembersInjector = addrAddModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddrAddModel get() {
    return MembersInjectors.injectMembers(
        addrAddModelMembersInjector, new AddrAddModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddrAddModel> create(
      MembersInjector<AddrAddModel> addrAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddrAddModel_Factory(addrAddModelMembersInjector, repositoryManagerProvider);
  }
}
