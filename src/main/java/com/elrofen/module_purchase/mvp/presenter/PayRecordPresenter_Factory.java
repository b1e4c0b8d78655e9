/*
 * Dagger factory for PayRecordPresenter. get constructs a new presenter from the model and view
 * providers, then runs the members injector to fill its @Inject fields before returning it. The
 * create method builds the factory without resolving any provider, so resolution waits until get
 * is called.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PayRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayRecordPresenter_Factory implements Factory<PayRecordPresenter> {
  /**
   * Injects the error handler, AppManager, ImageLoader and Application into each presenter after
   * construction.
   */
  private final MembersInjector<PayRecordPresenter> payRecordPresenterMembersInjector;

  private final Provider<PayRecordContract.Model> modelProvider;

  private final Provider<PayRecordContract.View> rootViewProvider;

  public PayRecordPresenter_Factory(
      MembersInjector<PayRecordPresenter> payRecordPresenterMembersInjector,
      Provider<PayRecordContract.Model> modelProvider,
      Provider<PayRecordContract.View> rootViewProvider) {
    this.payRecordPresenterMembersInjector = payRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PayRecordPresenter get() {
    // Construction comes before member injection, so the fields are null only during the
    // constructor.
    return MembersInjectors.injectMembers(
        payRecordPresenterMembersInjector,
        new PayRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PayRecordPresenter> create(
      MembersInjector<PayRecordPresenter> payRecordPresenterMembersInjector,
      Provider<PayRecordContract.Model> modelProvider,
      Provider<PayRecordContract.View> rootViewProvider) {
    return new PayRecordPresenter_Factory(
        payRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
