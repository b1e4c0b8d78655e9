/*
 * Injects the presenter into a PurchaseOrderActivity by passing this injector's presenter provider
 * to BaseActivity_MembersInjector.injectMPresenter together with the activity. The constructor and
 * create only store the provider, so nothing reaches the activity until injectMembers runs.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurchaseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderActivity_MembersInjector implements MembersInjector<PurchaseOrderActivity> {
  private final Provider<PurchaseOrderPresenter> mPresenterProvider;

  public PurchaseOrderActivity_MembersInjector(
      Provider<PurchaseOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseOrderActivity> create(
      Provider<PurchaseOrderPresenter> mPresenterProvider) {
    return new PurchaseOrderActivity_MembersInjector(mPresenterProvider);  }

  @Override
  public void injectMembers(PurchaseOrderActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
