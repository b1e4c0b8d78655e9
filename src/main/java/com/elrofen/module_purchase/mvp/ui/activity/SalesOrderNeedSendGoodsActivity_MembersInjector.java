/*
 * Dagger members injector for SalesOrderNeedSendGoodsActivity: it keeps a Provider of the
 * presenter and, in injectMembers, passes the activity and that provider to
 * BaseActivity_MembersInjector, which sets the activity's mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesOrderNeedSendGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOrderNeedSendGoodsActivity_MembersInjector implements MembersInjector<SalesOrderNeedSendGoodsActivity> {
  private final Provider<SalesOrderNeedSendGoodsPresenter> mPresenterProvider;

  public SalesOrderNeedSendGoodsActivity_MembersInjector(
      Provider<SalesOrderNeedSendGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor: it only stores the provider.
   */
  public static MembersInjector<SalesOrderNeedSendGoodsActivity> create(
      Provider<SalesOrderNeedSendGoodsPresenter> mPresenterProvider) {
    return new SalesOrderNeedSendGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesOrderNeedSendGoodsActivity instance) {
    // A null activity fails here with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
