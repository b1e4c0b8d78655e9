/*
 * Dagger members injector for PayRecordActivity. It keeps a provider of PayRecordPresenter, and
 * injectMembers passes it to BaseActivity_MembersInjector to fill the inherited mPresenter field
 * that initData uses.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PayRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayRecordActivity_MembersInjector implements MembersInjector<PayRecordActivity> {
  private final Provider<PayRecordPresenter> mPresenterProvider;

  public PayRecordActivity_MembersInjector(Provider<PayRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayRecordActivity> create(
      Provider<PayRecordPresenter> mPresenterProvider) {
    return new PayRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayRecordActivity instance) {
    // A null activity is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so the base injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
