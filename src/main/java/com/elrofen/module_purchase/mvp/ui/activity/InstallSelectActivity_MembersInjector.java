/*
 * Injects the presenter into an InstallSelectActivity for Dagger. The presenter provider is held
 * from construction, and create is a static factory that does the same as the constructor.
 * injectMembers throws NullPointerException for a null activity. Otherwise it passes the activity
 * and the provider to BaseActivity_MembersInjector.injectMPresenter, which performs the presenter
 * injection defined for BaseActivity.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallSelectActivity_MembersInjector implements MembersInjector<InstallSelectActivity> {
  private final Provider<InstallSelectPresenter> mPresenterProvider;

  public InstallSelectActivity_MembersInjector(Provider<InstallSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallSelectActivity> create(
      Provider<InstallSelectPresenter> mPresenterProvider) {
    return new InstallSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
