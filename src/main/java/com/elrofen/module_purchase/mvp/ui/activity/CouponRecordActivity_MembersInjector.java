/*
 * Supplies a CouponRecordActivity with its presenter through Dagger's MembersInjector contract.
 * The constructor and create only keep the provider; injectMembers rejects a null activity with a
 * NullPointerException and otherwise passes the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CouponRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponRecordActivity_MembersInjector implements MembersInjector<CouponRecordActivity> {
  private final Provider<CouponRecordPresenter> mPresenterProvider;

  public CouponRecordActivity_MembersInjector(Provider<CouponRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponRecordActivity> create(
      Provider<CouponRecordPresenter> mPresenterProvider) {
    return new CouponRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
