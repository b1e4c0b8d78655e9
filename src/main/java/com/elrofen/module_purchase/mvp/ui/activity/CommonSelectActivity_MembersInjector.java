/*
 * Implements Dagger's MembersInjector for CommonSelectActivity. It stores a Provider of
 * CommonSelectPresenter and, in injectMembers, passes it to
 * BaseActivity_MembersInjector.injectMPresenter to set the activity's presenter. create is a
 * static factory equal in effect to the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CommonSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSelectActivity_MembersInjector implements MembersInjector<CommonSelectActivity> {
  private final Provider<CommonSelectPresenter> mPresenterProvider;

  public CommonSelectActivity_MembersInjector(
      Provider<CommonSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonSelectActivity> create(
      Provider<CommonSelectPresenter> mPresenterProvider) {
    return new CommonSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonSelectActivity instance) {
    // A null instance fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
