/*
 * Builds SalOrderDetailPresenter instances for the graph. get() obtains a model and a view from
 * the providers and calls the constructor. It then passes the object to the members injector to
 * set its @Inject fields before returning it. No presenter is stored, so repeated calls give
 * separate instances.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalOrderDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalOrderDetailPresenter_Factory implements Factory<SalOrderDetailPresenter> {
  /**
   * Runs on the already constructed presenter, so its injected helpers are null during
   * construction.
   */
  private final MembersInjector<SalOrderDetailPresenter> salOrderDetailPresenterMembersInjector;

  private final Provider<SalOrderDetailContract.Model> modelProvider;

  private final Provider<SalOrderDetailContract.View> rootViewProvider;

  public SalOrderDetailPresenter_Factory(
      MembersInjector<SalOrderDetailPresenter> salOrderDetailPresenterMembersInjector,
      Provider<SalOrderDetailContract.Model> modelProvider,
      Provider<SalOrderDetailContract.View> rootViewProvider) {
    this.salOrderDetailPresenterMembersInjector = salOrderDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SalOrderDetailPresenter get() {
    return MembersInjectors.injectMembers(
        salOrderDetailPresenterMembersInjector,
        new SalOrderDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creation entry; it keeps the three dependencies and defers every allocation to get().
   */
  public static Factory<SalOrderDetailPresenter> create(
      MembersInjector<SalOrderDetailPresenter> salOrderDetailPresenterMembersInjector,
      Provider<SalOrderDetailContract.Model> modelProvider,
      Provider<SalOrderDetailContract.View> rootViewProvider) {
    return new SalOrderDetailPresenter_Factory(
        salOrderDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
