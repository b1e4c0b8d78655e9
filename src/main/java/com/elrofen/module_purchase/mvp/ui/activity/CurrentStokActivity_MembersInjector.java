/*
 * Supplies a CurrentStokActivity with its presenter through Dagger's MembersInjector contract. The
 * constructor and create only keep the provider; injectMembers rejects a null activity with a
 * NullPointerException and otherwise hands the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CurrentStokPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentStokActivity_MembersInjector implements MembersInjector<CurrentStokActivity> {
  private final Provider<CurrentStokPresenter> mPresenterProvider;

  public CurrentStokActivity_MembersInjector(Provider<CurrentStokPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CurrentStokActivity> create(
      Provider<CurrentStokPresenter> mPresenterProvider) {
    return new CurrentStokActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CurrentStokActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
