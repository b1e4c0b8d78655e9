/*
 * Dagger factory that builds SalSurveyRecordPresenter. get pulls a model and a view from their
 * providers, constructs the presenter with them, and then runs the members injector to fill its
 * @Inject fields. Each call to get constructs a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalSurveyRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalSurveyRecordPresenter_Factory implements Factory<SalSurveyRecordPresenter> {
  private final MembersInjector<SalSurveyRecordPresenter> salSurveyRecordPresenterMembersInjector;
  
  private final Provider<SalSurveyRecordContract.Model> modelProvider;
  
  private final Provider<SalSurveyRecordContract.View> rootViewProvider;
  
  public SalSurveyRecordPresenter_Factory(MembersInjector<SalSurveyRecordPresenter> salSurveyRecordPresenterMembersInjector, Provider<SalSurveyRecordContract.Model> modelProvider, Provider<SalSurveyRecordContract.View> rootViewProvider) {
    this.salSurveyRecordPresenterMembersInjector = salSurveyRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }
  
  public SalSurveyRecordPresenter get() {
    // Construction comes before member injection. The injected fields are therefore still null
    // inside the presenter's constructor and are set only by the time get returns.
    return (SalSurveyRecordPresenter)MembersInjectors.injectMembers(this.salSurveyRecordPresenterMembersInjector, new SalSurveyRecordPresenter((SalSurveyRecordContract.Model)this.modelProvider.get(), (SalSurveyRecordContract.View)this.rootViewProvider.get()));
  }
  
  /**
   * Static alternative to the constructor that wraps the three arguments in a new factory.
   */
  public static Factory<SalSurveyRecordPresenter> create(MembersInjector<SalSurveyRecordPresenter> salSurveyRecordPresenterMembersInjector, Provider<SalSurveyRecordContract.Model> modelProvider, Provider<SalSurveyRecordContract.View> rootViewProvider) {
    return new SalSurveyRecordPresenter_Factory(salSurveyRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
