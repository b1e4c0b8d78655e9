/*
 * Injects the presenter into an InstallTimeRecordActivity for Dagger. The presenter provider is
 * kept from construction, and create is a static factory that does the same as the constructor.
 * injectMembers rejects a null activity with a NullPointerException. Otherwise it passes the
 * activity and provider to BaseActivity_MembersInjector.injectMPresenter, which performs the
 * presenter injection defined for BaseActivity, the same way as for the other activities here.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallTimeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallTimeRecordActivity_MembersInjector implements MembersInjector<InstallTimeRecordActivity> {
  private final Provider<InstallTimeRecordPresenter> mPresenterProvider;

  public InstallTimeRecordActivity_MembersInjector(
      Provider<InstallTimeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallTimeRecordActivity> create(
      Provider<InstallTimeRecordPresenter> mPresenterProvider) {
    return new InstallTimeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallTimeRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
