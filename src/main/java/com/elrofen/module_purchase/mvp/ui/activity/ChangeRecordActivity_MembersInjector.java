/*
 * Injects a ChangeRecordPresenter into a ChangeRecordActivity. It passes the held Provider to
 * BaseActivity_MembersInjector.injectMPresenter, which handles the presenter for the BaseActivity
 * part of the instance. The static create method builds the same injector as the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ChangeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeRecordActivity_MembersInjector implements MembersInjector<ChangeRecordActivity> {
  private final Provider<ChangeRecordPresenter> mPresenterProvider;

  public ChangeRecordActivity_MembersInjector(Provider<ChangeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeRecordActivity> create(
      Provider<ChangeRecordPresenter> mPresenterProvider) {
    return new ChangeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeRecordActivity instance) {
    // A null instance fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
