/*
 * Lets Dagger set the presenter on the order edit activity. The provider is stored at
 * construction, and injectMembers passes the instance and that provider to the base activity's
 * injector, which assigns the presenter field.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DealersOrderEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealersOrderEditActivity_MembersInjector
    implements MembersInjector<DealersOrderEditActivity> {
  private final Provider<DealersOrderEditPresenter> mPresenterProvider;

  public DealersOrderEditActivity_MembersInjector(
      Provider<DealersOrderEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealersOrderEditActivity> create(
      Provider<DealersOrderEditPresenter> mPresenterProvider) {
    return new DealersOrderEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealersOrderEditActivity instance) {
    // A null instance fails at once with an explicit message, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
