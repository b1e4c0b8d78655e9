/*
 * Injects the presenter provider into a SalesCartFragment by passing both to the base fragment's
 * injector; a null fragment throws NullPointerException. create and the constructor both keep the
 * given provider for every later injectMembers call.
 */
package com.elrofen.module_purchase.mvp.ui.fragment;

import com.telvovio.libcommon.base.BaseFragment_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesCartFragment_MembersInjector
    implements MembersInjector<SalesCartFragment> {
  private final Provider<SalesCartPresenter> mPresenterProvider;

  public SalesCartFragment_MembersInjector(
      Provider<SalesCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesCartFragment> create(
      Provider<SalesCartPresenter> mPresenterProvider) {
    return new SalesCartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesCartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
