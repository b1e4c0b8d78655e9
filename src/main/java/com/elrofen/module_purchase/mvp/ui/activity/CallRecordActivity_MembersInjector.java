/*
 * Injects the presenter into a CallRecordActivity through Dagger's MembersInjector interface.
 * create wraps a presenter Provider. injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CallRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallRecordActivity_MembersInjector implements MembersInjector<CallRecordActivity> {
  private final Provider<CallRecordPresenter> mPresenterProvider;

  public CallRecordActivity_MembersInjector(Provider<CallRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CallRecordActivity> create(
      Provider<CallRecordPresenter> mPresenterProvider) {
    return new CallRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CallRecordActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is ever used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
