/*
 * Supplies SalesCartModel objects to Dagger. It passes an IRepositoryManager from its provider to
 * the constructor, then lets the members injector fill Gson and Application. Every get() produces
 * a separate model object.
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
public final class SalesCartModel_Factory implements Factory<SalesCartModel> {
  // Applied after construction to set the fields the constructor does not take.
  private final MembersInjector<SalesCartModel> salesCartModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalesCartModel_Factory(
      MembersInjector<SalesCartModel> salesCartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salesCartModelMembersInjector = salesCartModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SalesCartModel get() {
    // The object is created before its fields are set. injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        salesCartModelMembersInjector, new SalesCartModel(repositoryManagerProvider.get()));
  }

  // Static creator that keeps the two arguments for later get() calls.
  public static Factory<SalesCartModel> create(
      MembersInjector<SalesCartModel> salesCartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalesCartModel_Factory(salesCartModelMembersInjector, repositoryManagerProvider);
  }
}
