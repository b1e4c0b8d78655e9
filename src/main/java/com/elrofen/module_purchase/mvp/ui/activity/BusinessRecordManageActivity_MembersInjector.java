/*
 * Injects the presenter into a BusinessRecordManageActivity through Dagger's MembersInjector
 * interface. create wraps a presenter Provider. injectMembers passes the activity and that
 * provider to BaseActivity_MembersInjector.injectMPresenter, which setupActivityComponent's
 * component relies on for mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.BusinessRecordManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRecordManageActivity_MembersInjector implements MembersInjector<BusinessRecordManageActivity> {
  private final Provider<BusinessRecordManagePresenter> mPresenterProvider;

  public BusinessRecordManageActivity_MembersInjector(
      Provider<BusinessRecordManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessRecordManageActivity> create(
      Provider<BusinessRecordManagePresenter> mPresenterProvider) {
    return new BusinessRecordManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessRecordManageActivity instance) {
    // Rejects a null activity with a NullPointerException before the provider is used, so the
    // error points to the caller rather than to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
