/*
 * Dagger members injector for InstallWorkActivity. It keeps a provider of InstallWorkPresenter,
 * and injectMembers passes that provider to BaseActivity_MembersInjector, which fills in the
 * activity's inherited presenter field.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallWorkActivity_MembersInjector implements MembersInjector<InstallWorkActivity> {
  private final Provider<InstallWorkPresenter> mPresenterProvider;

  public InstallWorkActivity_MembersInjector(Provider<InstallWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallWorkActivity> create(
      Provider<InstallWorkPresenter> mPresenterProvider) {
    return new InstallWorkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallWorkActivity instance) {
    // A null activity is rejected before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so the shared base injector sets it rather than
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
