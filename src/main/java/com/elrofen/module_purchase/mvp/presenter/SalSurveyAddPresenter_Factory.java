/*
 * Supplies SalSurveyAddPresenter objects. get() constructs one from the model and view providers,
 * then runs the members injector so its @Inject fields are filled. Each call returns a new
 * presenter, because this factory caches nothing.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalSurveyAddContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalSurveyAddPresenter_Factory implements Factory<SalSurveyAddPresenter> {
  /**
   * Fills the presenter's injected fields after the constructor returns, so those fields cannot be
   * used inside it.
   */
  private final MembersInjector<SalSurveyAddPresenter> salSurveyAddPresenterMembersInjector;

  private final Provider<SalSurveyAddContract.Model> modelProvider;

  private final Provider<SalSurveyAddContract.View> rootViewProvider;

  public SalSurveyAddPresenter_Factory(
      MembersInjector<SalSurveyAddPresenter> salSurveyAddPresenterMembersInjector,
      Provider<SalSurveyAddContract.Model> modelProvider,
      Provider<SalSurveyAddContract.View> rootViewProvider) {
    this.salSurveyAddPresenterMembersInjector = salSurveyAddPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SalSurveyAddPresenter get() {
    return MembersInjectors.injectMembers(
        salSurveyAddPresenterMembersInjector,
        new SalSurveyAddPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static factory method; it only stores the injector and the two providers, and get() does the
   * construction.
   */
  public static Factory<SalSurveyAddPresenter> create(
      MembersInjector<SalSurveyAddPresenter> salSurveyAddPresenterMembersInjector,
      Provider<SalSurveyAddContract.Model> modelProvider,
      Provider<SalSurveyAddContract.View> rootViewProvider) {
    return new SalSurveyAddPresenter_Factory(
        salSurveyAddPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
