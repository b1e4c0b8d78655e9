/*
 * Dagger factory for CustomerAddPresenter. get() calls the injecting constructor with the model
 * and view from the providers, then passes the new presenter through the members injector to set
 * its @Inject fields. Each call returns a separate presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CustomerAddContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerAddPresenter_Factory implements Factory<CustomerAddPresenter> {
  /**
   * Sets the error handler the Rx subscribers use, along with the other injected fields.
   */
  private final MembersInjector<CustomerAddPresenter> customerAddPresenterMembersInjector;

  private final Provider<CustomerAddContract.Model> modelProvider;

  private final Provider<CustomerAddContract.View> rootViewProvider;

  public CustomerAddPresenter_Factory(
      MembersInjector<CustomerAddPresenter> customerAddPresenterMembersInjector,
      Provider<CustomerAddContract.Model> modelProvider,
      Provider<CustomerAddContract.View> rootViewProvider) {
    this.customerAddPresenterMembersInjector = customerAddPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CustomerAddPresenter get() {
    // The constructor runs first, so mErrorHandler is still null until injectMembers returns.
    return MembersInjectors.injectMembers(
        customerAddPresenterMembersInjector,
        new CustomerAddPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CustomerAddPresenter> create(
      MembersInjector<CustomerAddPresenter> customerAddPresenterMembersInjector,
      Provider<CustomerAddContract.Model> modelProvider,
      Provider<CustomerAddContract.View> rootViewProvider) {
    return new CustomerAddPresenter_Factory(
        customerAddPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
