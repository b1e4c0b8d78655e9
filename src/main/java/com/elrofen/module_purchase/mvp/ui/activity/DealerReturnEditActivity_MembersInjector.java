/*
 * Supplies DealerReturnEditActivity with its presenter. create wraps a Provider of
 * DealerReturnEditPresenter in a new injector, and injectMembers passes each activity together
 * with that provider to BaseActivity_MembersInjector.injectMPresenter. The same final provider
 * serves every injection.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DealerReturnEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerReturnEditActivity_MembersInjector implements MembersInjector<DealerReturnEditActivity> {

  private final Provider<DealerReturnEditPresenter> mPresenterProvider;

  public DealerReturnEditActivity_MembersInjector(Provider<DealerReturnEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealerReturnEditActivity> create(
      Provider<DealerReturnEditPresenter> mPresenterProvider) {
    return new DealerReturnEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerReturnEditActivity instance) {
    // A null activity fails fast with a NullPointerException before the presenter step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
