/*
 * Dagger members injector for CustomerAddActivity: it holds a presenter provider and, in
 * injectMembers, passes it to the base activity's injector, which sets mPresenter; a null activity
 * throws NullPointerException.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CustomerAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerAddActivity_MembersInjector implements MembersInjector<CustomerAddActivity> {
  private final Provider<CustomerAddPresenter> mPresenterProvider;

  public CustomerAddActivity_MembersInjector(Provider<CustomerAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory doing the same as the constructor.
   */
  public static MembersInjector<CustomerAddActivity> create(
      Provider<CustomerAddPresenter> mPresenterProvider) {
    return new CustomerAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
