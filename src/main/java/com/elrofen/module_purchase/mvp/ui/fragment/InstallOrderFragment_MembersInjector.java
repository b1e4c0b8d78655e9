/*
 * Injects the presenter provider into an InstallOrderFragment by passing both to the base
 * fragment's injector; a null fragment throws NullPointerException. create and the constructor
 * both keep the given provider for every later injectMembers call.
 */
package com.elrofen.module_purchase.mvp.ui.fragment;

import com.telvovio.libcommon.base.BaseFragment_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallOrderFragment_MembersInjector
    implements MembersInjector<InstallOrderFragment> {
  private final Provider<InstallOrderPresenter> mPresenterProvider;

  public InstallOrderFragment_MembersInjector(
      Provider<InstallOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallOrderFragment> create(
      Provider<InstallOrderPresenter> mPresenterProvider) {
    return new InstallOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
