/*
 * Supplies CustomerSearchPresenter instances to Dagger. Every get() creates a fresh presenter from
 * the current model and view provider values, then applies the members injector to fill its
 * @Inject fields before returning it.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CustomerSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerSearchPresenter_Factory implements Factory<CustomerSearchPresenter> {
  private final MembersInjector<CustomerSearchPresenter> customerSearchPresenterMembersInjector;

  private final Provider<CustomerSearchContract.Model> modelProvider;

  private final Provider<CustomerSearchContract.View> rootViewProvider;

  public CustomerSearchPresenter_Factory(
      MembersInjector<CustomerSearchPresenter> customerSearchPresenterMembersInjector,
      Provider<CustomerSearchContract.Model> modelProvider,
      Provider<CustomerSearchContract.View> rootViewProvider) {
    this.customerSearchPresenterMembersInjector = customerSearchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CustomerSearchPresenter get() {
    // The order matters: the constructor runs before field injection, so the injected fields are
    // unset during construction.
    return MembersInjectors.injectMembers(
        customerSearchPresenterMembersInjector,
        new CustomerSearchPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Same as calling the constructor; nothing is resolved from the providers until get() runs.
   */
  public static Factory<CustomerSearchPresenter> create(
      MembersInjector<CustomerSearchPresenter> customerSearchPresenterMembersInjector,
      Provider<CustomerSearchContract.Model> modelProvider,
      Provider<CustomerSearchContract.View> rootViewProvider) {
    return new CustomerSearchPresenter_Factory(
        customerSearchPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
