/*
 * Supplies the presenter to BalanceCouponDetailActivity through Dagger's MembersInjector. create
 * or the constructor keeps a Provider, and injectMembers passes the activity together with that
 * Provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.BalanceCouponDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceCouponDetailActivity_MembersInjector implements MembersInjector<BalanceCouponDetailActivity> {
  private final Provider<BalanceCouponDetailPresenter> mPresenterProvider;

  public BalanceCouponDetailActivity_MembersInjector(
      Provider<BalanceCouponDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceCouponDetailActivity> create(
      Provider<BalanceCouponDetailPresenter> mPresenterProvider) {
    return new BalanceCouponDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceCouponDetailActivity instance) {
    // A null activity is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
