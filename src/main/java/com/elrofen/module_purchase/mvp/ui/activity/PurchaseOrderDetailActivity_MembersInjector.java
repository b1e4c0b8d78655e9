/*
 * Injects the presenter into a PurchaseOrderDetailActivity by passing the stored detail-presenter
 * provider to BaseActivity_MembersInjector.injectMPresenter along with the activity. The
 * constructor and create only keep the provider, so the activity receives nothing until
 * injectMembers is called.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurchaseOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderDetailActivity_MembersInjector implements MembersInjector<PurchaseOrderDetailActivity> {
  private final Provider<PurchaseOrderDetailPresenter> mPresenterProvider;

  public PurchaseOrderDetailActivity_MembersInjector(
      Provider<PurchaseOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseOrderDetailActivity> create(
      Provider<PurchaseOrderDetailPresenter> mPresenterProvider) {
    return new PurchaseOrderDetailActivity_MembersInjector(mPresenterProvider);  }

  @Override
  public void injectMembers(PurchaseOrderDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is passed
    // anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
