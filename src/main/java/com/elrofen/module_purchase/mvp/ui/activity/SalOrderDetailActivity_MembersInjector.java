/*
 * Injects a SalOrderDetailActivity's presenter. It keeps the provider it was created with, and for
 * each activity it delegates to the shared BaseActivity injector, which assigns the presenter
 * field.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalOrderDetailActivity_MembersInjector implements MembersInjector<SalOrderDetailActivity> {
  private final Provider<SalOrderDetailPresenter> mPresenterProvider;

  public SalOrderDetailActivity_MembersInjector(
      Provider<SalOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalOrderDetailActivity> create(
      Provider<SalOrderDetailPresenter> mPresenterProvider) {
    return new SalOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalOrderDetailActivity instance) {
    // A null activity throws a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
