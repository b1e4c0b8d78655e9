/*
 * Dagger members injector for the list activity: it stores a presenter provider, and injectMembers
 * hands that provider to the shared base-activity injector to fill the presenter field.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DifferIndustryManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DifferIndustryManageActivity_MembersInjector
    implements MembersInjector<DifferIndustryManageActivity> {
  private final Provider<DifferIndustryManagePresenter> mPresenterProvider;

  public DifferIndustryManageActivity_MembersInjector(
      Provider<DifferIndustryManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DifferIndustryManageActivity> create(
      Provider<DifferIndustryManagePresenter> mPresenterProvider) {
    return new DifferIndustryManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DifferIndustryManageActivity instance) {
    // Injecting into a null activity throws a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
