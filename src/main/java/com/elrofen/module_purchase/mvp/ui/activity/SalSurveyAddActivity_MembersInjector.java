/*
 * Supplies a SalSurveyAddActivity with its presenter by holding the given provider and, in
 * injectMembers, passing it to the BaseActivity helper that sets the presenter field.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalSurveyAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalSurveyAddActivity_MembersInjector implements MembersInjector<SalSurveyAddActivity> {
  private final Provider<SalSurveyAddPresenter> mPresenterProvider;

  public SalSurveyAddActivity_MembersInjector(
      Provider<SalSurveyAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalSurveyAddActivity> create(
      Provider<SalSurveyAddPresenter> mPresenterProvider) {
    return new SalSurveyAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalSurveyAddActivity instance) {
    // A null activity causes a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
