/*
 * Injects the presenter into a GoodsDetailActivity by handing the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter; setupActivityComponent in that activity triggers
 * this through its Dagger component.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.GoodsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector
    implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailPresenter> mPresenterProvider;

  public GoodsDetailActivity_MembersInjector(
      Provider<GoodsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsDetailPresenter> mPresenterProvider) {
    return new GoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    // A null target fails fast with NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
