/*
 * Dagger members injector that fills in the activity's presenter. The component calls
 * injectMembers with the activity, and the stored provider goes to the base activity's injector,
 * which sets mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurInStoreSelectActivity_MembersInjector implements MembersInjector<PurInStoreSelectActivity> {
  private final Provider<PurInStoreSelectPresenter> mPresenterProvider;

  public PurInStoreSelectActivity_MembersInjector(Provider<PurInStoreSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurInStoreSelectActivity> create(Provider<PurInStoreSelectPresenter> mPresenterProvider) {
    return new PurInStoreSelectActivity_MembersInjector(mPresenterProvider);}

  /**
   * A null activity fails at once with a NullPointerException instead of being skipped.
   */
  @Override
  public void injectMembers(PurInStoreSelectActivity instance) {    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);  }
}
