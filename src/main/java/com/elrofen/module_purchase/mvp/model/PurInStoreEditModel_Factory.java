/*
 * Hands out a PurInStoreEditModel on each get(): it constructs one with a repository manager from
 * its provider, then has the members injector fill the Gson and Application fields. Construction
 * must come first for injection to have an object to write to, so those fields are null throughout
 * the constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurInStoreEditModel_Factory implements Factory<PurInStoreEditModel> {
  private final MembersInjector<PurInStoreEditModel> purInStoreEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurInStoreEditModel_Factory(
      MembersInjector<PurInStoreEditModel> purInStoreEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purInStoreEditModelMembersInjector = purInStoreEditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurInStoreEditModel get() {
    // injectMembers returns the instance it received, so the populated model is returned directly;
    // no instance is kept, and each call makes a new model.
    return MembersInjectors.injectMembers(purInStoreEditModelMembersInjector, new PurInStoreEditModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurInStoreEditModel> create(
      MembersInjector<PurInStoreEditModel> purInStoreEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurInStoreEditModel_Factory(purInStoreEditModelMembersInjector, repositoryManagerProvider);
  }
}
