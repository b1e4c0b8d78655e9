/*
 * Supplies the presenter to BalanceClientDetailActivity through Dagger's MembersInjector. create
 * or the constructor keeps a Provider, and injectMembers passes the activity together with that
 * Provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.BalanceClientDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceClientDetailActivity_MembersInjector implements MembersInjector<BalanceClientDetailActivity> {
  private final Provider<BalanceClientDetailPresenter> mPresenterProvider;

  public BalanceClientDetailActivity_MembersInjector(
      Provider<BalanceClientDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceClientDetailActivity> create(
      Provider<BalanceClientDetailPresenter> mPresenterProvider) {
    return new BalanceClientDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceClientDetailActivity instance) {
    // A null activity is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
