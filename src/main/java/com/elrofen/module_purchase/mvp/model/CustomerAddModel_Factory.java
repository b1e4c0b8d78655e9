/*
 * Builds CustomerAddModel for Dagger: a repository manager from its provider goes into the
 * constructor, and the members injector then sets Gson and Application.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerAddModel_Factory implements Factory<CustomerAddModel> {
  private final MembersInjector<CustomerAddModel> customerAddModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CustomerAddModel_Factory(
      MembersInjector<CustomerAddModel> customerAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.customerAddModelMembersInjector = customerAddModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CustomerAddModel get() {
    // The constructor runs before injection, so mGson and mApplication are null there; the request
    // methods only touch mRepositoryManager, which the constructor supplies.
    return MembersInjectors.injectMembers(
        customerAddModelMembersInjector,
        new CustomerAddModel(repositoryManagerProvider.get()));
  }

  /**
   * Just records both arguments; each get creates a new model.
   */
  public static Factory<CustomerAddModel> create(
      MembersInjector<CustomerAddModel> customerAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CustomerAddModel_Factory(customerAddModelMembersInjector, repositoryManagerProvider);
  }
}
