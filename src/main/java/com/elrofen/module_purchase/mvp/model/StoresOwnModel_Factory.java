/*
 * Produces StoresOwnModel objects for Dagger. get() obtains a repository manager, constructs the
 * model with it, then lets the members injector set the Gson and Application fields before
 * returning. Constructor code therefore runs before those fields exist.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoresOwnModel_Factory implements Factory<StoresOwnModel> {
  private final MembersInjector<StoresOwnModel> storesOwnModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StoresOwnModel_Factory(
      MembersInjector<StoresOwnModel> storesOwnModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.storesOwnModelMembersInjector = storesOwnModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoresOwnModel get() {
    // injectMembers fills the fields on the new object and returns that same object.
    return MembersInjectors.injectMembers(storesOwnModelMembersInjector, new StoresOwnModel(repositoryManagerProvider.get()));
  }

  public static Factory<StoresOwnModel> create(
      MembersInjector<StoresOwnModel> storesOwnModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // create is a static shortcut that only calls the constructor with both arguments unchanged.
    return new StoresOwnModel_Factory(storesOwnModelMembersInjector, repositoryManagerProvider);
  }
}
