/*
 * Hands PurReturnDetailActivity its presenter: injectMembers rejects a null activity with a
 * NullPointerException, then passes the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the activity's presenter field.
 * create is a static factory that does the same as the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurReturnDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurReturnDetailActivity_MembersInjector implements MembersInjector<PurReturnDetailActivity> {
  private final Provider<PurReturnDetailPresenter> mPresenterProvider;

  public PurReturnDetailActivity_MembersInjector(Provider<PurReturnDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurReturnDetailActivity> create(
      Provider<PurReturnDetailPresenter> mPresenterProvider) {
    return new PurReturnDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurReturnDetailActivity instance) {
    // A null activity is rejected before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
