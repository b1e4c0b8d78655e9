/*
 * Injects the presenter into PurInStoreEditActivity in the same way: create wraps a presenter
 * provider, and injectMembers rejects a null activity with a NullPointerException and passes the
 * provider to the base-activity injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurInStoreEditActivity_MembersInjector implements MembersInjector<PurInStoreEditActivity> {
  private final Provider<PurInStoreEditPresenter> mPresenterProvider;

  public PurInStoreEditActivity_MembersInjector(
      Provider<PurInStoreEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurInStoreEditActivity> create(
      Provider<PurInStoreEditPresenter> mPresenterProvider) {
    return new PurInStoreEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurInStoreEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over as it is, and the base injector sets mPresenter from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
