/*
 * Dagger members injector for DocContactsAddActivity: it holds a presenter provider and, in
 * injectMembers, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DocContactsAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocContactsAddActivity_MembersInjector implements MembersInjector<DocContactsAddActivity> {
  private final Provider<DocContactsAddPresenter> mPresenterProvider;

  public DocContactsAddActivity_MembersInjector(Provider<DocContactsAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocContactsAddActivity> create(Provider<DocContactsAddPresenter> mPresenterProvider) {
    return new DocContactsAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocContactsAddActivity instance) {
    // A null instance is rejected with an exception before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
