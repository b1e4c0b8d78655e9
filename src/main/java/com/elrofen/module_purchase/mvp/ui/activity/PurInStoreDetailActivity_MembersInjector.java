/*
 * Injects the presenter into PurInStoreDetailActivity: create wraps a presenter provider, and
 * injectMembers rejects a null activity and hands that provider to the base-activity injector,
 * which sets mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurInStoreDetailActivity_MembersInjector implements MembersInjector<PurInStoreDetailActivity> {
  private final Provider<PurInStoreDetailPresenter> mPresenterProvider;

  public PurInStoreDetailActivity_MembersInjector(
      Provider<PurInStoreDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurInStoreDetailActivity> create(
      Provider<PurInStoreDetailPresenter> mPresenterProvider) {
    return new PurInStoreDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurInStoreDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on as it is, so the base injector decides when the presenter is
    // obtained from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
