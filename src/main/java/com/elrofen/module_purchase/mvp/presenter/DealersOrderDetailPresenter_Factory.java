/*
 * Creates DealersOrderDetailPresenter objects on request: get() asks the model and view providers
 * for their instances and builds a new presenter. It then passes the presenter through the members
 * injector so its field dependencies are set before it is returned. create is a static factory
 * that stores the same three dependencies. Nothing is cached, so every get() returns a distinct
 * presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DealersOrderDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealersOrderDetailPresenter_Factory
    implements Factory<DealersOrderDetailPresenter> {
  private final MembersInjector<DealersOrderDetailPresenter>
      dealersOrderDetailPresenterMembersInjector;

  private final Provider<DealersOrderDetailContract.Model> modelProvider;

  private final Provider<DealersOrderDetailContract.View> rootViewProvider;

  public DealersOrderDetailPresenter_Factory(
      MembersInjector<DealersOrderDetailPresenter> dealersOrderDetailPresenterMembersInjector,
      Provider<DealersOrderDetailContract.Model> modelProvider,
      Provider<DealersOrderDetailContract.View> rootViewProvider) {
    this.dealersOrderDetailPresenterMembersInjector = dealersOrderDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * The model and view are resolved at call time, not when the factory is created, so they reflect
   * what the providers hold at each get().
   */
  @Override
  public DealersOrderDetailPresenter get() {
    return MembersInjectors.injectMembers(
        dealersOrderDetailPresenterMembersInjector,
        new DealersOrderDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DealersOrderDetailPresenter> create(
      MembersInjector<DealersOrderDetailPresenter> dealersOrderDetailPresenterMembersInjector,
      Provider<DealersOrderDetailContract.Model> modelProvider,
      Provider<DealersOrderDetailContract.View> rootViewProvider) {
    return new DealersOrderDetailPresenter_Factory(
        dealersOrderDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
