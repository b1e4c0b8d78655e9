/*
 * Implements Dagger's MembersInjector for CommonNeedOrderActivity. It holds a Provider of
 * CommonNeedOrderPresenter and, in injectMembers, passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter. create is a
 * static factory equivalent to the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CommonNeedOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonNeedOrderActivity_MembersInjector implements MembersInjector<CommonNeedOrderActivity> {
  private final Provider<CommonNeedOrderPresenter> mPresenterProvider;

  public CommonNeedOrderActivity_MembersInjector(
      Provider<CommonNeedOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonNeedOrderActivity> create(
      Provider<CommonNeedOrderPresenter> mPresenterProvider) {
    return new CommonNeedOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonNeedOrderActivity instance) {
    // A null instance fails with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
