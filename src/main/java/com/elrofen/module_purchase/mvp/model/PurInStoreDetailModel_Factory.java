/*
 * Yields a PurInStoreDetailModel on each get() in a fixed order: the constructor is called with a
 * repository manager taken from its provider, then the members injector writes the Gson and
 * Application fields onto the new instance. Code inside the constructor therefore cannot rely on
 * those two fields, which remain null until injection.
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
public final class PurInStoreDetailModel_Factory implements Factory<PurInStoreDetailModel> {
  private final MembersInjector<PurInStoreDetailModel> purInStoreDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PurInStoreDetailModel_Factory(
      MembersInjector<PurInStoreDetailModel> purInStoreDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.purInStoreDetailModelMembersInjector = purInStoreDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PurInStoreDetailModel get() {
    // The helper returns the very object it injected, so the fully populated model is what the
    // caller receives; this factory caches nothing and builds a new model each time.
    return MembersInjectors.injectMembers(purInStoreDetailModelMembersInjector, new PurInStoreDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<PurInStoreDetailModel> create(
      MembersInjector<PurInStoreDetailModel> purInStoreDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PurInStoreDetailModel_Factory(purInStoreDetailModelMembersInjector, repositoryManagerProvider);
  }
}
