/*
 * Injects the presenter into a DealersOrderDetailActivity. The injector keeps the presenter
 * Provider given at construction. Each injectMembers call first rejects a null activity, then
 * passes the activity and that Provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DealersOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealersOrderDetailActivity_MembersInjector implements MembersInjector<DealersOrderDetailActivity> {
  private final Provider<DealersOrderDetailPresenter> mPresenterProvider;

  public DealersOrderDetailActivity_MembersInjector(
      Provider<DealersOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DealersOrderDetailActivity> create(
      Provider<DealersOrderDetailPresenter> mPresenterProvider) {
    return new DealersOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealersOrderDetailActivity instance) {
    // A null activity fails fast with a NullPointerException, so the base injector is never
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
