/*
 * Dagger members injector for StoresOwnActivity: it holds a StoresOwnPresenter provider and, when
 * injectMembers gets a non-null activity, hands that provider to the shared BaseActivity injector,
 * which sets the activity's presenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.StoresOwnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresOwnActivity_MembersInjector implements MembersInjector<StoresOwnActivity> {
  private final Provider<StoresOwnPresenter> mPresenterProvider;

  public StoresOwnActivity_MembersInjector(Provider<StoresOwnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoresOwnActivity> create(
      Provider<StoresOwnPresenter> mPresenterProvider) {
    return new StoresOwnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoresOwnActivity instance) {
    // A null activity fails at once with an exception instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
