/*
 * Injects the presenter into a GoodsManagerActivity by passing the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter the base activity uses.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.GoodsManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsManagerActivity_MembersInjector
    implements MembersInjector<GoodsManagerActivity> {
  private final Provider<GoodsManagerPresenter> mPresenterProvider;

  public GoodsManagerActivity_MembersInjector(
      Provider<GoodsManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given presenter provider in a new injector.
   */
  public static MembersInjector<GoodsManagerActivity> create(
      Provider<GoodsManagerPresenter> mPresenterProvider) {
    return new GoodsManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsManagerActivity instance) {
    // A null target fails fast with NullPointerException instead of injecting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
