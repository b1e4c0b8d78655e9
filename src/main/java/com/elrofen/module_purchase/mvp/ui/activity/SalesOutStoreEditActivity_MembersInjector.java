/*
 * Dagger members injector for SalesOutStoreEditActivity: the presenter Provider given at
 * construction is passed, together with the activity, to BaseActivity_MembersInjector, which fills
 * in mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesOutStoreEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOutStoreEditActivity_MembersInjector implements MembersInjector<SalesOutStoreEditActivity> {
  private final Provider<SalesOutStoreEditPresenter> mPresenterProvider;

  public SalesOutStoreEditActivity_MembersInjector(
      Provider<SalesOutStoreEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; it builds the same injector the constructor does, around the given provider.
   */
  public static MembersInjector<SalesOutStoreEditActivity> create(
      Provider<SalesOutStoreEditPresenter> mPresenterProvider) {
    return new SalesOutStoreEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesOutStoreEditActivity instance) {
    // Injecting into null throws NullPointerException here, before any presenter is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
