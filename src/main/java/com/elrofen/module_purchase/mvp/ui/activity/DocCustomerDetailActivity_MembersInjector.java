/*
 * Dagger members injector for the customer detail activity: it stores a presenter provider and, on
 * injection, passes the activity and the provider to the base activity's injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DocCustomerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocCustomerDetailActivity_MembersInjector implements MembersInjector<DocCustomerDetailActivity> {
  private final Provider<DocCustomerDetailPresenter> mPresenterProvider;

  public DocCustomerDetailActivity_MembersInjector(
      Provider<DocCustomerDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocCustomerDetailActivity> create(
      Provider<DocCustomerDetailPresenter> mPresenterProvider) {
    return new DocCustomerDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocCustomerDetailActivity instance) {
    // Injecting into null fails at once with a NullPointerException rather than later inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
