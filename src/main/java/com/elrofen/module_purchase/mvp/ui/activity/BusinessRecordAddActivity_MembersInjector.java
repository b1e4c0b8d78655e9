/*
 * Injects the presenter into BusinessRecordAddActivity: it keeps a Provider, and injectMembers
 * rejects a null activity before it hands the activity and Provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.BusinessRecordAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRecordAddActivity_MembersInjector implements MembersInjector<BusinessRecordAddActivity> {
  private final Provider<BusinessRecordAddPresenter> mPresenterProvider;

  public BusinessRecordAddActivity_MembersInjector(
      Provider<BusinessRecordAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessRecordAddActivity> create(
      Provider<BusinessRecordAddPresenter> mPresenterProvider) {
    return new BusinessRecordAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessRecordAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is set from this Provider, and the activity's calls all go through it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
