/*
 * Injects the presenter into a BusinessRecordDetailActivity through Dagger's MembersInjector
 * interface. The static create factory wraps a presenter Provider. injectMembers then passes the
 * activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.BusinessRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRecordDetailActivity_MembersInjector implements MembersInjector<BusinessRecordDetailActivity> {
  private final Provider<BusinessRecordDetailPresenter> mPresenterProvider;

  public BusinessRecordDetailActivity_MembersInjector(
      Provider<BusinessRecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessRecordDetailActivity> create(
      Provider<BusinessRecordDetailPresenter> mPresenterProvider) {
    return new BusinessRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessRecordDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is used, so the
    // failure surfaces here and not inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
