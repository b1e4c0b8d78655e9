/*
 * Dagger members injector that sets the presenter of DealersOrderNeedSendGoodsActivity from the
 * stored provider, by delegating to BaseActivity_MembersInjector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DealersOrderNeedSendGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealersOrderNeedSendGoodsActivity_MembersInjector
    implements MembersInjector<DealersOrderNeedSendGoodsActivity> {
  /**
   * Kept for the injector's lifetime and handed to the base injector on each injectMembers call.
   */
  private final Provider<DealersOrderNeedSendGoodsPresenter> mPresenterProvider;

  public DealersOrderNeedSendGoodsActivity_MembersInjector(
      Provider<DealersOrderNeedSendGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealersOrderNeedSendGoodsActivity> create(
      Provider<DealersOrderNeedSendGoodsPresenter> mPresenterProvider) {
    return new DealersOrderNeedSendGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealersOrderNeedSendGoodsActivity instance) {
    // A null activity fails fast with NullPointerException, so no field assignment is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
