/*
 * Fills the presenter field of the sales account activity from a Provider. injectMembers rejects a
 * null activity and hands the field write to the base activity's injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesAccountActivity_MembersInjector implements MembersInjector<SalesAccountActivity> {
  private final Provider<SalesAccountPresenter> mPresenterProvider;

  public SalesAccountActivity_MembersInjector(
      Provider<SalesAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesAccountActivity> create(
      Provider<SalesAccountPresenter> mPresenterProvider) {
    return new SalesAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets mPresenter from the provider, so the activity has its presenter after
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
