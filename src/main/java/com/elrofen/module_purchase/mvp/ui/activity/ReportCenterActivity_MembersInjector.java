/*
 * Gives a ReportCenterActivity its presenter. The provider passed to create or to the constructor
 * is stored, and injectMembers hands it to the shared BaseActivity injector, which sets the
 * presenter field on the activity.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ReportCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCenterActivity_MembersInjector implements MembersInjector<ReportCenterActivity> {
  private final Provider<ReportCenterPresenter> mPresenterProvider;

  public ReportCenterActivity_MembersInjector(Provider<ReportCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportCenterActivity> create(
      Provider<ReportCenterPresenter> mPresenterProvider) {
    return new ReportCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportCenterActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
