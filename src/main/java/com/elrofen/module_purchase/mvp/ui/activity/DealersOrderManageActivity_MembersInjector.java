/*
 * Injects the presenter into the order list activity. It keeps the presenter provider it was built
 * with, rejects a null activity with a NullPointerException, and hands the provider to the base
 * activity's injector, which sets mPresenter. create and the constructor give the same result.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DealersOrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealersOrderManageActivity_MembersInjector implements MembersInjector<DealersOrderManageActivity> {
  private final Provider<DealersOrderManagePresenter> mPresenterProvider;

  public DealersOrderManageActivity_MembersInjector(
      Provider<DealersOrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealersOrderManageActivity> create(
      Provider<DealersOrderManagePresenter> mPresenterProvider) {
    return new DealersOrderManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealersOrderManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
