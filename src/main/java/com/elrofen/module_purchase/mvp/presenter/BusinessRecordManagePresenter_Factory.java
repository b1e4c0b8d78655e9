/*
 * Builds BusinessRecordManagePresenter instances for Dagger. get() asks the two providers for a
 * model and a view and passes them to the constructor. It then runs the members injector on the
 * new object. Each get() call yields a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.BusinessRecordManageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessRecordManagePresenter_Factory implements Factory<BusinessRecordManagePresenter> {
  private final MembersInjector<BusinessRecordManagePresenter>
      businessRecordManagePresenterMembersInjector;

  private final Provider<BusinessRecordManageContract.Model> modelProvider;

  private final Provider<BusinessRecordManageContract.View> rootViewProvider;

  public BusinessRecordManagePresenter_Factory(
      MembersInjector<BusinessRecordManagePresenter> businessRecordManagePresenterMembersInjector,
      Provider<BusinessRecordManageContract.Model> modelProvider,
      Provider<BusinessRecordManageContract.View> rootViewProvider) {
    this.businessRecordManagePresenterMembersInjector =
        businessRecordManagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BusinessRecordManagePresenter get() {
    // MembersInjectors.injectMembers injects into the given instance and returns that same
    // instance, so the caller receives a presenter that is already injected.
    return MembersInjectors.injectMembers(
        businessRecordManagePresenterMembersInjector,
        new BusinessRecordManagePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor; it only stores the three providers
   * and calls none of them.
   */
  public static Factory<BusinessRecordManagePresenter> create(
      MembersInjector<BusinessRecordManagePresenter> businessRecordManagePresenterMembersInjector,
      Provider<BusinessRecordManageContract.Model> modelProvider,
      Provider<BusinessRecordManageContract.View> rootViewProvider) {
    return new BusinessRecordManagePresenter_Factory(
        businessRecordManagePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
