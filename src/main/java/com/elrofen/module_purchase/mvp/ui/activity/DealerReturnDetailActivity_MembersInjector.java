/*
 * Supplies DealerReturnDetailActivity with its presenter. create wraps a Provider of
 * DealerReturnDetailPresenter in a new injector, and injectMembers passes each activity together
 * with that provider to BaseActivity_MembersInjector.injectMPresenter. The provider is held in a
 * final field and reused for every activity this injector handles.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DealerReturnDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerReturnDetailActivity_MembersInjector implements MembersInjector<DealerReturnDetailActivity> {

  private final Provider<DealerReturnDetailPresenter> mPresenterProvider;

  public DealerReturnDetailActivity_MembersInjector(Provider<DealerReturnDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerReturnDetailActivity> create(
      Provider<DealerReturnDetailPresenter> mPresenterProvider) {
    return new DealerReturnDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerReturnDetailActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
