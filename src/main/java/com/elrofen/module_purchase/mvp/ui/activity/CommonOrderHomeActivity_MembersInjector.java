/*
 * Implements Dagger's MembersInjector for CommonOrderHomeActivity. It keeps a Provider of
 * CommonOrderHomePresenter and hands it to BaseActivity_MembersInjector.injectMPresenter in
 * injectMembers, which fills the activity's presenter. create is a static factory that builds the
 * same object as the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CommonOrderHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonOrderHomeActivity_MembersInjector implements MembersInjector<CommonOrderHomeActivity> {
  private final Provider<CommonOrderHomePresenter> mPresenterProvider;

  public CommonOrderHomeActivity_MembersInjector(
      Provider<CommonOrderHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonOrderHomeActivity> create(
      Provider<CommonOrderHomePresenter> mPresenterProvider) {
    return new CommonOrderHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonOrderHomeActivity instance) {
    // A null instance fails with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
