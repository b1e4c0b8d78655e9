/*
 * Holds one presenter provider per instance. The static create method is a shortcut for the
 * constructor, and each injectMembers call passes that same provider to the BaseActivity helper.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ReturnGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a ReturnGoodsActivity by passing the provider to the shared BaseActivity
 * injector.
 */
public final class ReturnGoodsActivity_MembersInjector implements MembersInjector<ReturnGoodsActivity> {
  /**
   * The field is final, so every injection uses the provider given at construction.
   */
  private final Provider<ReturnGoodsPresenter> mPresenterProvider;

  public ReturnGoodsActivity_MembersInjector(Provider<ReturnGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnGoodsActivity> create(Provider<ReturnGoodsPresenter> mPresenterProvider) {
    return new ReturnGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnGoodsActivity instance) {
    // A null target fails at once with a NullPointerException and never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
