/*
 * Puts the RefundRecordPresenter into a RefundRecordActivity by handing the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static factory for the same injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.RefundRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundRecordActivity_MembersInjector implements MembersInjector<RefundRecordActivity> {
  // Kept for every injectMembers call on this injector.
  private final Provider<RefundRecordPresenter> mPresenterProvider;

  public RefundRecordActivity_MembersInjector(Provider<RefundRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundRecordActivity> create(
      Provider<RefundRecordPresenter> mPresenterProvider) {
    return new RefundRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundRecordActivity instance) {
    // A null target is rejected with a NullPointerException before the presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
