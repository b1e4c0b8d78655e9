/*
 * Dagger members injector for the activity: it holds the presenter provider and, on injection,
 * passes it to the base activity's injector, which sets mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurchaseOrderNeedTakeGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderNeedTakeGoodsActivity_MembersInjector implements MembersInjector<PurchaseOrderNeedTakeGoodsActivity> {
  private final Provider<PurchaseOrderNeedTakeGoodsPresenter> mPresenterProvider;

  public PurchaseOrderNeedTakeGoodsActivity_MembersInjector(
      Provider<PurchaseOrderNeedTakeGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseOrderNeedTakeGoodsActivity> create(
      Provider<PurchaseOrderNeedTakeGoodsPresenter> mPresenterProvider) {
    return new PurchaseOrderNeedTakeGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderNeedTakeGoodsActivity instance) {
    // A null instance fails fast with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
