/*
 * Dagger members injector for StoreSearchActivity: injectMembers rejects a null instance, then
 * sets the activity's presenter from the provider through the base activity's injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.StoreSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSearchActivity_MembersInjector
    implements MembersInjector<StoreSearchActivity> {
  private final Provider<StoreSearchPresenter> mPresenterProvider;

  public StoreSearchActivity_MembersInjector(Provider<StoreSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreSearchActivity> create(
      Provider<StoreSearchPresenter> mPresenterProvider) {
    return new StoreSearchActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider itself is handed to the base injector, which obtains the presenter instance at
   * injection time.
   */
  @Override
  public void injectMembers(StoreSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
