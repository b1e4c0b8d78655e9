/*
 * Dagger members injector for BalanceAccountDetailActivity, setting its presenter from a provider
 * through the base activity's injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.BalanceAccountDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceAccountDetailActivity_MembersInjector implements MembersInjector<BalanceAccountDetailActivity> {
  private final Provider<BalanceAccountDetailPresenter> mPresenterProvider;

  public BalanceAccountDetailActivity_MembersInjector(
      Provider<BalanceAccountDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceAccountDetailActivity> create(
      Provider<BalanceAccountDetailPresenter> mPresenterProvider) {
    return new BalanceAccountDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceAccountDetailActivity instance) {
    // A null instance is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so injection goes through its injector with
    // this provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
