/*
 * Dagger members injector for SalesOutStoreDetailActivity: it holds a Provider of the presenter,
 * and injectMembers hands the activity and that provider to BaseActivity_MembersInjector to set
 * mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesOutStoreDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOutStoreDetailActivity_MembersInjector implements MembersInjector<SalesOutStoreDetailActivity> {
  private final Provider<SalesOutStoreDetailPresenter> mPresenterProvider;

  public SalesOutStoreDetailActivity_MembersInjector(
      Provider<SalesOutStoreDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory counterpart of the constructor; it creates an injector around the given provider and
   * nothing more.
   */
  public static MembersInjector<SalesOutStoreDetailActivity> create(
      Provider<SalesOutStoreDetailPresenter> mPresenterProvider) {
    return new SalesOutStoreDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesOutStoreDetailActivity instance) {
    // A null target is rejected at once with NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
