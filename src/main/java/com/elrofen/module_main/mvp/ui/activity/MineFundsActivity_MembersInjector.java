/*
 * Members injector for MineFundsActivity. It keeps the presenter provider given at creation. On
 * each injectMembers call it rejects a null activity with NullPointerException, then passes the
 * provider to the base activity's injector, which fills mPresenter, so the presenter is set before
 * the activity uses it.
 */
package com.elrofen.module_main.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_main.mvp.presenter.MineFundsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFundsActivity_MembersInjector implements MembersInjector<MineFundsActivity> {
  private final Provider<MineFundsPresenter> mPresenterProvider;

  public MineFundsActivity_MembersInjector(Provider<MineFundsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFundsActivity> create(
      Provider<MineFundsPresenter> mPresenterProvider) {
    return new MineFundsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFundsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
