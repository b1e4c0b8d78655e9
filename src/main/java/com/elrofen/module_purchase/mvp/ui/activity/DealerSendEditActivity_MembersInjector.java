/*
 * Injects the presenter into a DealerSendEditActivity. The injector keeps the presenter Provider
 * it was built with. On each injectMembers call it rejects a null activity, then passes the
 * activity and that Provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DealerSendEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSendEditActivity_MembersInjector implements MembersInjector<DealerSendEditActivity> {
  private final Provider<DealerSendEditPresenter> mPresenterProvider;

  public DealerSendEditActivity_MembersInjector(Provider<DealerSendEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that want the
   * MembersInjector interface type.
   */
  public static MembersInjector<DealerSendEditActivity> create(Provider<DealerSendEditPresenter> mPresenterProvider) {
    return new DealerSendEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerSendEditActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
