/*
 * Creates SalesOutStoreInstallModel instances in two steps. get() constructs a new model with the
 * repository manager taken from the provider, then hands it to the members injector so the Gson
 * and Application fields are filled before the model is returned. The factory caches nothing, so
 * every call yields a distinct, fully injected model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesOutStoreInstallModel_Factory implements Factory<SalesOutStoreInstallModel> {
  private final MembersInjector<SalesOutStoreInstallModel> salesOutStoreInstallModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesOutStoreInstallModel_Factory(
      MembersInjector<SalesOutStoreInstallModel> salesOutStoreInstallModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesOutStoreInstallModelMembersInjector = salesOutStoreInstallModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The constructor must run before field injection. injectMembers returns the model it received,
   * now injected.
   */
  @Override
  public SalesOutStoreInstallModel get() {
    return MembersInjectors.injectMembers(
        salesOutStoreInstallModelMembersInjector,
        new SalesOutStoreInstallModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor. The dependencies are only stored here and are
   * used later in get().
   */
  public static Factory<SalesOutStoreInstallModel> create(
      MembersInjector<SalesOutStoreInstallModel> salesOutStoreInstallModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesOutStoreInstallModel_Factory(
        salesOutStoreInstallModelMembersInjector, repositoryManagerProvider);
  }
}
