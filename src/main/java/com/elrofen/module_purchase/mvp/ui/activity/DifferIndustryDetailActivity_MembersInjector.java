/*
 * Dagger members injector for the detail activity: it keeps a presenter provider and, in
 * injectMembers, passes it to the shared base-activity injector, which sets the activity's
 * presenter field.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.DifferIndustryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DifferIndustryDetailActivity_MembersInjector
    implements MembersInjector<DifferIndustryDetailActivity> {
  private final Provider<DifferIndustryDetailPresenter> mPresenterProvider;

  public DifferIndustryDetailActivity_MembersInjector(
      Provider<DifferIndustryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DifferIndustryDetailActivity> create(
      Provider<DifferIndustryDetailPresenter> mPresenterProvider) {
    return new DifferIndustryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DifferIndustryDetailActivity instance) {
    // A null activity fails here with a NullPointerException before reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
