/*
 * Dagger members injector for SubmitSucActivity. The component creates it through create with a
 * SubmitSucPresenter provider, and injectMembers passes that provider to the BaseActivity
 * injector, which fills the activity's presenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SubmitSucPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitSucActivity_MembersInjector implements MembersInjector<SubmitSucActivity> {
  private final Provider<SubmitSucPresenter> mPresenterProvider;

  public SubmitSucActivity_MembersInjector(Provider<SubmitSucPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitSucActivity> create(
      Provider<SubmitSucPresenter> mPresenterProvider) {
    return new SubmitSucActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitSucActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected; no field declared in SubmitSucActivity itself is set here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
