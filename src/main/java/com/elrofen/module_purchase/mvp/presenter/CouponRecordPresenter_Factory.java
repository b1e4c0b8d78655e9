/*
 * Dagger factory for CouponRecordPresenter. It keeps a members injector and two providers. On each
 * get() it constructs the presenter from a fresh model and view, then fills its @Inject fields.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CouponRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponRecordPresenter_Factory implements Factory<CouponRecordPresenter> {
  /**
   * Sets mErrorHandler, mAppManager, mImageLoader and mApplication on the new presenter.
   */
  private final MembersInjector<CouponRecordPresenter> couponRecordPresenterMembersInjector;

  private final Provider<CouponRecordContract.Model> modelProvider;

  private final Provider<CouponRecordContract.View> rootViewProvider;

  public CouponRecordPresenter_Factory(
      MembersInjector<CouponRecordPresenter> couponRecordPresenterMembersInjector,
      Provider<CouponRecordContract.Model> modelProvider,
      Provider<CouponRecordContract.View> rootViewProvider) {
    this.couponRecordPresenterMembersInjector = couponRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CouponRecordPresenter get() {
    // The presenter is built first and injected second, and the instance returned is the injected
    // one.
    return MembersInjectors.injectMembers(
        couponRecordPresenterMembersInjector,
        new CouponRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CouponRecordPresenter> create(
      MembersInjector<CouponRecordPresenter> couponRecordPresenterMembersInjector,
      Provider<CouponRecordContract.Model> modelProvider,
      Provider<CouponRecordContract.View> rootViewProvider) {
    return new CouponRecordPresenter_Factory(
        couponRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
