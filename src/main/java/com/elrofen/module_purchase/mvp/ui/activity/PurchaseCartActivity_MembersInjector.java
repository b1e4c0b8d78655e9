/*
 * Injects PurchaseCartActivity's presenter: injectMembers throws a NullPointerException for a null
 * activity, then passes the kept provider to BaseActivity_MembersInjector.injectMPresenter to set
 * the presenter field. The static create returns a new injector, the same as the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurchaseCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseCartActivity_MembersInjector implements MembersInjector<PurchaseCartActivity> {
  private final Provider<PurchaseCartPresenter> mPresenterProvider;

  public PurchaseCartActivity_MembersInjector(Provider<PurchaseCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseCartActivity> create(
      Provider<PurchaseCartPresenter> mPresenterProvider) {
    return new PurchaseCartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseCartActivity instance) {
    // Null is refused before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
