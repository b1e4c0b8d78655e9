/*
 * Dagger members injector for DocContactsRecordActivity: it stores the presenter provider given to
 * create or the constructor and, in injectMembers, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DocContactsRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocContactsRecordActivity_MembersInjector implements MembersInjector<DocContactsRecordActivity> {
  private final Provider<DocContactsRecordPresenter> mPresenterProvider;

  public DocContactsRecordActivity_MembersInjector(
      Provider<DocContactsRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocContactsRecordActivity> create(
      Provider<DocContactsRecordPresenter> mPresenterProvider) {
    return new DocContactsRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocContactsRecordActivity instance) {
    // A null instance fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
