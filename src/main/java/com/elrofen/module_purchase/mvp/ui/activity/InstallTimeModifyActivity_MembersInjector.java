/*
 * Injects the presenter into an InstallTimeModifyActivity for Dagger. The presenter provider is
 * kept from construction, and create is a static factory that does the same as the constructor.
 * injectMembers rejects a null activity with a NullPointerException. Otherwise it hands the
 * activity and provider to BaseActivity_MembersInjector.injectMPresenter, which performs the
 * presenter injection set up for BaseActivity, so save can then call mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallTimeModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallTimeModifyActivity_MembersInjector implements MembersInjector<InstallTimeModifyActivity> {
  private final Provider<InstallTimeModifyPresenter> mPresenterProvider;

  public InstallTimeModifyActivity_MembersInjector(
      Provider<InstallTimeModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallTimeModifyActivity> create(
      Provider<InstallTimeModifyPresenter> mPresenterProvider) {
    return new InstallTimeModifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallTimeModifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
