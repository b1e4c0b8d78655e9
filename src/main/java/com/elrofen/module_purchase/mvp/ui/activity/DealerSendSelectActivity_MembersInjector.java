/*
 * Injects the presenter into a DealerSendSelectActivity. The injector keeps the presenter Provider
 * from its constructor. On each injectMembers call it rejects a null activity, then passes the
 * activity and that Provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DealerSendSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSendSelectActivity_MembersInjector implements MembersInjector<DealerSendSelectActivity> {
  private final Provider<DealerSendSelectPresenter> mPresenterProvider;

  public DealerSendSelectActivity_MembersInjector(Provider<DealerSendSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns a new injector around the given provider, typed as
   * MembersInjector.
   */
  public static MembersInjector<DealerSendSelectActivity> create(Provider<DealerSendSelectPresenter> mPresenterProvider) {
    return new DealerSendSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealerSendSelectActivity instance) {
    // A null activity throws NullPointerException before any injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
