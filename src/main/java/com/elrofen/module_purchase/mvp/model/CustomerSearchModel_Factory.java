/*
 * Produces CustomerSearchModel objects for Dagger by constructing one with a repository manager
 * from its provider and passing it through the members injector.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerSearchModel_Factory implements Factory<CustomerSearchModel> {
  private final MembersInjector<CustomerSearchModel> customerSearchModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomerSearchModel_Factory(
      MembersInjector<CustomerSearchModel> customerSearchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.customerSearchModelMembersInjector = customerSearchModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomerSearchModel get() {
    // Order matters: construction comes first and injection second, so inside the constructor
    // mGson and mApplication are still null; injectMembers returns the same object.
    return MembersInjectors.injectMembers(
        customerSearchModelMembersInjector,
        new CustomerSearchModel(repositoryManagerProvider.get()));
  }

  /**
   * Only wraps both arguments; models are built per get call, one new instance each time.
   */
  public static Factory<CustomerSearchModel> create(
      MembersInjector<CustomerSearchModel> customerSearchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CustomerSearchModel_Factory(
        customerSearchModelMembersInjector, repositoryManagerProvider);
  }
}
