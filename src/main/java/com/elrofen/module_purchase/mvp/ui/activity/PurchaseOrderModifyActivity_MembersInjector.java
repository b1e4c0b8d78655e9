/*
 * Injects the presenter into a PurchaseOrderModifyActivity by passing the stored modify-presenter
 * provider to BaseActivity_MembersInjector.injectMPresenter along with the activity. The
 * constructor and create only keep the provider, so nothing reaches the activity until
 * injectMembers runs.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurchaseOrderModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderModifyActivity_MembersInjector implements MembersInjector<PurchaseOrderModifyActivity> {
  private final Provider<PurchaseOrderModifyPresenter> mPresenterProvider;

  public PurchaseOrderModifyActivity_MembersInjector(
      Provider<PurchaseOrderModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseOrderModifyActivity> create(
      Provider<PurchaseOrderModifyPresenter> mPresenterProvider) {
    return new PurchaseOrderModifyActivity_MembersInjector(mPresenterProvider);  }

  @Override
  public void injectMembers(PurchaseOrderModifyActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
