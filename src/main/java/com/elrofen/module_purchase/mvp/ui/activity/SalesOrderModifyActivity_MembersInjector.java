/*
 * Fills the presenter field of the sales order modify activity from a Provider. injectMembers
 * rejects a null activity and passes the field write to the base activity's injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesOrderModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOrderModifyActivity_MembersInjector implements MembersInjector<SalesOrderModifyActivity> {
  private final Provider<SalesOrderModifyPresenter> mPresenterProvider;

  public SalesOrderModifyActivity_MembersInjector(
      Provider<SalesOrderModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesOrderModifyActivity> create(
      Provider<SalesOrderModifyPresenter> mPresenterProvider) {
    return new SalesOrderModifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesOrderModifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes the presenter from the provider and stores it in the activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
