/*
 * Fills the presenter field of the sales orders awaiting payment activity from a Provider.
 * injectMembers rejects a null activity and delegates the write to the base activity's injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesOrderNeedPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOrderNeedPayActivity_MembersInjector implements MembersInjector<SalesOrderNeedPayActivity> {
  private final Provider<SalesOrderNeedPayPresenter> mPresenterProvider;

  public SalesOrderNeedPayActivity_MembersInjector(
      Provider<SalesOrderNeedPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesOrderNeedPayActivity> create(
      Provider<SalesOrderNeedPayPresenter> mPresenterProvider) {
    return new SalesOrderNeedPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesOrderNeedPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets mPresenter, which loadData uses for every request.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
