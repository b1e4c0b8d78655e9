/*
 * Fills the presenter field of the survey record activity from a Provider. injectMembers rejects a
 * null activity and delegates the field write to the base activity's injector.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalSurveyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalSurveyRecordActivity_MembersInjector implements MembersInjector<SalSurveyRecordActivity> {
  private final Provider<SalSurveyRecordPresenter> mPresenterProvider;

  public SalSurveyRecordActivity_MembersInjector(
      Provider<SalSurveyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalSurveyRecordActivity> create(
      Provider<SalSurveyRecordPresenter> mPresenterProvider) {
    return new SalSurveyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalSurveyRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes the presenter from the provider, so the provider's scope decides whether it
    // is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
