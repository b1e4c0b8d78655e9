/*
 * Injects the presenter into a SalesPayActivity. injectMembers rejects a null activity with a
 * NullPointerException, then hands the activity and the stored provider to the base activity's
 * injector, which sets mPresenter. create and the constructor only keep the provider.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SalesPayActivity_MembersInjector implements MembersInjector<SalesPayActivity> {
  private final Provider<SalesPayPresenter> mPresenterProvider;

  public SalesPayActivity_MembersInjector(Provider<SalesPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesPayActivity> create(
      Provider<SalesPayPresenter> mPresenterProvider) {
    return new SalesPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
