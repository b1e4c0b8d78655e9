/*
 * Makes CustomerManagerModel instances for Dagger: the constructor is called with a repository
 * manager from the provider, then the members injector sets the annotated fields on that object.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerManagerModel_Factory implements Factory<CustomerManagerModel> {
  private final MembersInjector<CustomerManagerModel> customerManagerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomerManagerModel_Factory(
      MembersInjector<CustomerManagerModel> customerManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.customerManagerModelMembersInjector = customerManagerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomerManagerModel get() {
    // Until injectMembers runs the model has only its repository manager; the list requests need
    // nothing else, but mGson and mApplication are null during construction.
    return MembersInjectors.injectMembers(
        customerManagerModelMembersInjector,
        new CustomerManagerModel(repositoryManagerProvider.get()));
  }

  /**
   * Stores the two arguments only; every get builds another model.
   */
  public static Factory<CustomerManagerModel> create(
      MembersInjector<CustomerManagerModel> customerManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CustomerManagerModel_Factory(
        customerManagerModelMembersInjector, repositoryManagerProvider);
  }
}
