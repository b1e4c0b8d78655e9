/*
 * Dagger members injector for SalesOutStoreInstallActivity: it keeps the presenter Provider and,
 * on injectMembers, passes the activity and that provider to BaseActivity_MembersInjector, which
 * assigns mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesOutStoreInstallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOutStoreInstallActivity_MembersInjector implements MembersInjector<SalesOutStoreInstallActivity> {
  private final Provider<SalesOutStoreInstallPresenter> mPresenterProvider;

  public SalesOutStoreInstallActivity_MembersInjector(
      Provider<SalesOutStoreInstallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor: it wraps the given provider.
   */
  public static MembersInjector<SalesOutStoreInstallActivity> create(
      Provider<SalesOutStoreInstallPresenter> mPresenterProvider) {
    return new SalesOutStoreInstallActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesOutStoreInstallActivity instance) {
    // A null activity is rejected with NullPointerException before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
