package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ReturnGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnGoodsActivity_MembersInjector implements MembersInjector<ReturnGoodsActivity> {
  private final Provider<ReturnGoodsPresenter> mPresenterProvider;

  public ReturnGoodsActivity_MembersInjector(Provider<ReturnGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnGoodsActivity> create(
      Provider<ReturnGoodsPresenter> mPresenterProvider) {
    return new ReturnGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnGoodsActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
