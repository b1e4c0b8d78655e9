/*
 * Injects a ChangeGoodsPresenter into a ChangeGoodsActivity. It passes the held Provider to
 * BaseActivity_MembersInjector.injectMPresenter, which handles the presenter for the BaseActivity
 * part of the instance. The static create method returns the same result as the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ChangeGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeGoodsActivity_MembersInjector implements MembersInjector<ChangeGoodsActivity> {
  private final Provider<ChangeGoodsPresenter> mPresenterProvider;

  public ChangeGoodsActivity_MembersInjector(Provider<ChangeGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeGoodsActivity> create(
      Provider<ChangeGoodsPresenter> mPresenterProvider) {
    return new ChangeGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeGoodsActivity instance) {
    // A null instance fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
