/*
 * Dagger factory for BusinessRecordDetailPresenter. get constructs a new presenter from the model
 * and view providers, then applies the members injector, so the injected fields exist only after
 * the constructor finishes. A separate instance is produced on each call.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.BusinessRecordDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessRecordDetailPresenter_Factory
    implements Factory<BusinessRecordDetailPresenter> {
  private final MembersInjector<BusinessRecordDetailPresenter>
      businessRecordDetailPresenterMembersInjector;

  private final Provider<BusinessRecordDetailContract.Model> modelProvider;

  private final Provider<BusinessRecordDetailContract.View> rootViewProvider;

  public BusinessRecordDetailPresenter_Factory(
      MembersInjector<BusinessRecordDetailPresenter> businessRecordDetailPresenterMembersInjector,
      Provider<BusinessRecordDetailContract.Model> modelProvider,
      Provider<BusinessRecordDetailContract.View> rootViewProvider) {
    this.businessRecordDetailPresenterMembersInjector =
        businessRecordDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Both providers are read on every call, model before view.
   */
  @Override
  public BusinessRecordDetailPresenter get() {
    return MembersInjectors.injectMembers(
        businessRecordDetailPresenterMembersInjector,
        new BusinessRecordDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static helper that wraps its three arguments in a new factory without validating them.
   */
  public static Factory<BusinessRecordDetailPresenter> create(
      MembersInjector<BusinessRecordDetailPresenter> businessRecordDetailPresenterMembersInjector,
      Provider<BusinessRecordDetailContract.Model> modelProvider,
      Provider<BusinessRecordDetailContract.View> rootViewProvider) {
    return new BusinessRecordDetailPresenter_Factory(
        businessRecordDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
