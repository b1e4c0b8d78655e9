/*
 * Supplies PurchaseAccountActivity with its presenter: injectMembers throws a NullPointerException
 * for a null activity and otherwise delegates to BaseActivity_MembersInjector.injectMPresenter
 * with the stored provider. create is a static factory equivalent to calling the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurchaseAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseAccountActivity_MembersInjector implements MembersInjector<PurchaseAccountActivity> {
  private final Provider<PurchaseAccountPresenter> mPresenterProvider;

  public PurchaseAccountActivity_MembersInjector(Provider<PurchaseAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseAccountActivity> create(
      Provider<PurchaseAccountPresenter> mPresenterProvider) {
    return new PurchaseAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseAccountActivity instance) {
    // Rejecting null here keeps the delegate call from ever receiving a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
