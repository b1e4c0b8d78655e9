/*
 * Puts the RepairGoodsPresenter into a RepairGoodsActivity by passing the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static factory for the same injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.RepairGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepairGoodsActivity_MembersInjector implements MembersInjector<RepairGoodsActivity> {
  // Kept for every injectMembers call on this injector.
  private final Provider<RepairGoodsPresenter> mPresenterProvider;

  public RepairGoodsActivity_MembersInjector(Provider<RepairGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairGoodsActivity> create(
      Provider<RepairGoodsPresenter> mPresenterProvider) {
    return new RepairGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairGoodsActivity instance) {
    // A null target is rejected with a NullPointerException before the presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
