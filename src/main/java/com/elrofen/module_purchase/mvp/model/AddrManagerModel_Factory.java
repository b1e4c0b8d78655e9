/*
 * Builds an AddrManagerModel for Dagger in two steps. It constructs the model with an
 * IRepositoryManager from its provider, then hands the new instance to the members injector to
 * fill the Gson and Application fields. Each get call makes a fresh model; the factory caches
 * nothing.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A provider-creator (creator = {@link Factory}) for {@link AddrManagerModel}.
 */
public final class AddrManagerModel_Factory implements Factory<AddrManagerModel> {
  private final MembersInjector<AddrManagerModel> addrManagerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddrManagerModel_Factory(
      MembersInjector<AddrManagerModel> addrManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.addrManagerModelMembersInjector = addrManagerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Injection runs only after the constructor returns, so mGson and mApplication are still null
   * during construction.
   */
  @Override
  public AddrManagerModel get() {
    return MembersInjectors.injectMembers(
        addrManagerModelMembersInjector, new AddrManagerModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddrManagerModel> create(
      MembersInjector<AddrManagerModel> addrManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddrManagerModel_Factory(addrManagerModelMembersInjector, repositoryManagerProvider);
  }
}
