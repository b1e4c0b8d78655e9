/*
 * Injects CommonOrderFragment's presenter as a Dagger MembersInjector. create wraps a presenter
 * provider, and injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter. A null fragment throws NullPointerException
 * before anything is injected.
 */
package com.elrofen.module_purchase.mvp.ui.fragment;

import com.telvovio.libcommon.base.BaseFragment_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CommonOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonOrderFragment_MembersInjector implements MembersInjector<CommonOrderFragment> {
  private final Provider<CommonOrderPresenter> mPresenterProvider;

  public CommonOrderFragment_MembersInjector(Provider<CommonOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonOrderFragment> create(
      Provider<CommonOrderPresenter> mPresenterProvider) {
    return new CommonOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
