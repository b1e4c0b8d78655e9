/*
 * Supplies CancelRecordActivity with its presenter. create wraps a presenter Provider, and
 * injectMembers rejects a null activity with NullPointerException before handing the activity and
 * the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CancelRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CancelRecordActivity_MembersInjector
    implements MembersInjector<CancelRecordActivity> {
  /**
   * Stored as a Provider and passed on unchanged on every injection.
   */
  private final Provider<CancelRecordPresenter> mPresenterProvider;

  public CancelRecordActivity_MembersInjector(
      Provider<CancelRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelRecordActivity> create(
      Provider<CancelRecordPresenter> mPresenterProvider) {
    return new CancelRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
