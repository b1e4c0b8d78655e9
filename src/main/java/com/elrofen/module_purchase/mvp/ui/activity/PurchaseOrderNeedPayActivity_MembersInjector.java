/*
 * Injects the presenter into a PurchaseOrderNeedPayActivity by passing the stored need-pay
 * presenter provider to BaseActivity_MembersInjector.injectMPresenter with the activity. The
 * constructor and create only keep the provider, so the activity's presenter is set only when
 * injectMembers is called.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurchaseOrderNeedPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderNeedPayActivity_MembersInjector implements MembersInjector<PurchaseOrderNeedPayActivity> {
  private final Provider<PurchaseOrderNeedPayPresenter> mPresenterProvider;

  public PurchaseOrderNeedPayActivity_MembersInjector(
      Provider<PurchaseOrderNeedPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseOrderNeedPayActivity> create(
      Provider<PurchaseOrderNeedPayPresenter> mPresenterProvider) {
    return new PurchaseOrderNeedPayActivity_MembersInjector(mPresenterProvider);  }

  @Override
  public void injectMembers(PurchaseOrderNeedPayActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
