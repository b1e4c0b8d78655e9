/*
 * Builds a PurInStoreSelectModel on each get() in two fixed steps: the constructor receives a
 * repository manager taken from its provider, and the members injector then assigns the Gson and
 * Application fields on the result. Injection needs an existing instance, so those fields stay
 * null while the constructor runs and are set only afterwards.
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
public final class PurInStoreSelectModel_Factory implements Factory<PurInStoreSelectModel> {
  private final MembersInjector<PurInStoreSelectModel> purInStoreSelectModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurInStoreSelectModel_Factory(
      MembersInjector<PurInStoreSelectModel> purInStoreSelectModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purInStoreSelectModelMembersInjector = purInStoreSelectModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurInStoreSelectModel get() {
    // The injecting helper returns the object it was handed, so the caller gets the populated
    // model; nothing is stored, so repeated calls each produce a separate new model.
    return MembersInjectors.injectMembers(purInStoreSelectModelMembersInjector, new PurInStoreSelectModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurInStoreSelectModel> create(
      MembersInjector<PurInStoreSelectModel> purInStoreSelectModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurInStoreSelectModel_Factory(purInStoreSelectModelMembersInjector, repositoryManagerProvider);
  }
}
