/*
 * Makes SalSurveyRecordModel objects for Dagger. A repository manager from the provider goes to
 * the constructor, then the members injector fills Gson and Application. get() builds a fresh
 * model each time, so any sharing relies on caching outside this class.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalSurveyRecordModel_Factory implements Factory<SalSurveyRecordModel> {
  // Needed because Gson and Application arrive through fields, not the constructor.
  private final MembersInjector<SalSurveyRecordModel> salSurveyRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalSurveyRecordModel_Factory(
      MembersInjector<SalSurveyRecordModel> salSurveyRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salSurveyRecordModelMembersInjector = salSurveyRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SalSurveyRecordModel get() {
    // Constructor first, then field injection on that same instance, which injectMembers returns.
    return MembersInjectors.injectMembers(
        salSurveyRecordModelMembersInjector, new SalSurveyRecordModel(repositoryManagerProvider.get()));
  }

  // Static creator; the providers are not touched until get() runs.
  public static Factory<SalSurveyRecordModel> create(
      MembersInjector<SalSurveyRecordModel> salSurveyRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalSurveyRecordModel_Factory(salSurveyRecordModelMembersInjector, repositoryManagerProvider);
  }
}
