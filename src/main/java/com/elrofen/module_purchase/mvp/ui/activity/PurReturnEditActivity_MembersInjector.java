/*
 * Gives PurReturnEditActivity its presenter: injectMembers throws a NullPointerException for a
 * null activity, otherwise passes the kept provider to
 * BaseActivity_MembersInjector.injectMPresenter to set the presenter field. The static create
 * builds the same injector as the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurReturnEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurReturnEditActivity_MembersInjector implements MembersInjector<PurReturnEditActivity> {
  private final Provider<PurReturnEditPresenter> mPresenterProvider;

  public PurReturnEditActivity_MembersInjector(Provider<PurReturnEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurReturnEditActivity> create(
      Provider<PurReturnEditPresenter> mPresenterProvider) {
    return new PurReturnEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurReturnEditActivity instance) {
    // The null check runs first, so a null activity never reaches the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
