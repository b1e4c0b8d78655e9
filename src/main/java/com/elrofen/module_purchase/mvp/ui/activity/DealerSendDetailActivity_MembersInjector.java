/*
 * Supplies DealerSendDetailActivity with its presenter. create wraps a Provider of
 * DealerSendDetailPresenter in a new injector, and injectMembers passes each activity together
 * with that provider to BaseActivity_MembersInjector.injectMPresenter. The provider is kept in a
 * final field and reused across injections.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DealerSendDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSendDetailActivity_MembersInjector implements MembersInjector<DealerSendDetailActivity> {

  private final Provider<DealerSendDetailPresenter> mPresenterProvider;

  public DealerSendDetailActivity_MembersInjector(Provider<DealerSendDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerSendDetailActivity> create(
      Provider<DealerSendDetailPresenter> mPresenterProvider) {
    return new DealerSendDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerSendDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
