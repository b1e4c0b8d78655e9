/*
 * Dagger members injector that fills the presenter field of DifferIndustryAddActivity from a
 * provider, by delegating to BaseActivity_MembersInjector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DifferIndustryAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DifferIndustryAddActivity_MembersInjector
    implements MembersInjector<DifferIndustryAddActivity> {
  /**
   * Held unchanged and passed to the base injector each time injectMembers runs.
   */
  private final Provider<DifferIndustryAddPresenter> mPresenterProvider;

  public DifferIndustryAddActivity_MembersInjector(
      Provider<DifferIndustryAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DifferIndustryAddActivity> create(
      Provider<DifferIndustryAddPresenter> mPresenterProvider) {
    return new DifferIndustryAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DifferIndustryAddActivity instance) {
    // A null instance throws NullPointerException before the presenter is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
