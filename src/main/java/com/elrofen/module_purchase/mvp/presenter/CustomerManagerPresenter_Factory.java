/*
 * Builds CustomerManagerPresenter instances for Dagger. Each get() constructs a new presenter from
 * whatever the model and view providers return at that moment. It then runs the members injector,
 * so the presenter's @Inject fields are set before the instance is handed out.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CustomerManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerManagerPresenter_Factory implements Factory<CustomerManagerPresenter> {
  private final MembersInjector<CustomerManagerPresenter> customerManagerPresenterMembersInjector;

  private final Provider<CustomerManagerContract.Model> modelProvider;

  private final Provider<CustomerManagerContract.View> rootViewProvider;

  public CustomerManagerPresenter_Factory(
      MembersInjector<CustomerManagerPresenter> customerManagerPresenterMembersInjector,
      Provider<CustomerManagerContract.Model> modelProvider,
      Provider<CustomerManagerContract.View> rootViewProvider) {
    this.customerManagerPresenterMembersInjector = customerManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CustomerManagerPresenter get() {
    // Construction comes first and field injection second, so the injected fields are still null
    // inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        customerManagerPresenterMembersInjector,
        new CustomerManagerPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the three arguments, so no
   * provider is queried until get().
   */
  public static Factory<CustomerManagerPresenter> create(
      MembersInjector<CustomerManagerPresenter> customerManagerPresenterMembersInjector,
      Provider<CustomerManagerContract.Model> modelProvider,
      Provider<CustomerManagerContract.View> rootViewProvider) {
    return new CustomerManagerPresenter_Factory(
        customerManagerPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
