/*
 * Injects the presenter into BalanceDealerActivity. create wraps a presenter Provider, and
 * injectMembers rejects a null activity, then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter to set the presenter field.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.BalanceDealerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceDealerActivity_MembersInjector implements MembersInjector<BalanceDealerActivity> {
  private final Provider<BalanceDealerPresenter> mPresenterProvider;

  public BalanceDealerActivity_MembersInjector(Provider<BalanceDealerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceDealerActivity> create(
      Provider<BalanceDealerPresenter> mPresenterProvider) {
    return new BalanceDealerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceDealerActivity instance) {
    // A null activity throws NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
