/*
 * Supplies CancelProductActivity with its presenter. create wraps a presenter Provider, and
 * injectMembers rejects a null activity with NullPointerException before handing the activity and
 * the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CancelProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CancelProductActivity_MembersInjector
    implements MembersInjector<CancelProductActivity> {
  /**
   * Stored as a Provider and passed on unchanged on every injection.
   */
  private final Provider<CancelProductPresenter> mPresenterProvider;

  public CancelProductActivity_MembersInjector(
      Provider<CancelProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelProductActivity> create(
      Provider<CancelProductPresenter> mPresenterProvider) {
    return new CancelProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
