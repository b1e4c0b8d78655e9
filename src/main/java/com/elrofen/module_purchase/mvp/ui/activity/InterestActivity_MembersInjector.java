/*
 * Dagger members injector for InterestActivity. It keeps a provider of InterestPresenter, and
 * injectMembers passes it to BaseActivity_MembersInjector, which fills the inherited mPresenter
 * field that the activity uses.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InterestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestActivity_MembersInjector implements MembersInjector<InterestActivity> {
  private final Provider<InterestPresenter> mPresenterProvider;

  public InterestActivity_MembersInjector(Provider<InterestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InterestActivity> create(
      Provider<InterestPresenter> mPresenterProvider) {
    return new InterestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InterestActivity instance) {
    // A null activity is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in BaseActivity, so the base injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
