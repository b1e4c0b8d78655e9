/*
 * Dagger members injector that fills the presenter field of DealersOrderNeedConfirmActivity from a
 * provider, by delegating to BaseActivity_MembersInjector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DealersOrderNeedConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealersOrderNeedConfirmActivity_MembersInjector
    implements MembersInjector<DealersOrderNeedConfirmActivity> {
  /**
   * Stored as given and passed to the base-class injector on every injectMembers call.
   */
  private final Provider<DealersOrderNeedConfirmPresenter> mPresenterProvider;

  public DealersOrderNeedConfirmActivity_MembersInjector(
      Provider<DealersOrderNeedConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealersOrderNeedConfirmActivity> create(
      Provider<DealersOrderNeedConfirmPresenter> mPresenterProvider) {
    return new DealersOrderNeedConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealersOrderNeedConfirmActivity instance) {
    // A null activity is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
