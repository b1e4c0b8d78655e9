/*
 * Dagger factory for CancelRecordPresenter. get() takes a model and a view from the providers,
 * builds the presenter, and then runs the members injector, which sets its four @Inject service
 * fields. Every get() call returns a new instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CancelRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelRecordPresenter_Factory implements Factory<CancelRecordPresenter> {
  /**
   * Performs field injection on an instance that already exists; it never constructs the
   * presenter.
   */
  private final MembersInjector<CancelRecordPresenter> cancelRecordPresenterMembersInjector;

  private final Provider<CancelRecordContract.Model> modelProvider;

  private final Provider<CancelRecordContract.View> rootViewProvider;

  public CancelRecordPresenter_Factory(
      MembersInjector<CancelRecordPresenter> cancelRecordPresenterMembersInjector,
      Provider<CancelRecordContract.Model> modelProvider,
      Provider<CancelRecordContract.View> rootViewProvider) {
    this.cancelRecordPresenterMembersInjector = cancelRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CancelRecordPresenter get() {
    // injectMembers returns the same instance it was given, so the object returned here is the one
    // the constructor just built, now with its fields set.
    return MembersInjectors.injectMembers(
        cancelRecordPresenterMembersInjector,
        new CancelRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that stores the providers; they are not called until get().
   */
  public static Factory<CancelRecordPresenter> create(
      MembersInjector<CancelRecordPresenter> cancelRecordPresenterMembersInjector,
      Provider<CancelRecordContract.Model> modelProvider,
      Provider<CancelRecordContract.View> rootViewProvider) {
    return new CancelRecordPresenter_Factory(
        cancelRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
