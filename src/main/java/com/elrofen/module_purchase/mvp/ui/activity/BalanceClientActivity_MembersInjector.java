/*
 * Dagger members injector for BalanceClientActivity, setting its presenter from a provider by
 * delegating to the base activity's injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.BalanceClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceClientActivity_MembersInjector implements MembersInjector<BalanceClientActivity> {
  private final Provider<BalanceClientPresenter> mPresenterProvider;

  public BalanceClientActivity_MembersInjector(
      Provider<BalanceClientPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceClientActivity> create(
      Provider<BalanceClientPresenter> mPresenterProvider) {
    return new BalanceClientActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceClientActivity instance) {
    // A null instance is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared on BaseActivity, so that class's injector sets it from this provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
