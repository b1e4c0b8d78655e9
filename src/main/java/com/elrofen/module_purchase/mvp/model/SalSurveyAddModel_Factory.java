/*
 * Provides SalSurveyAddModel objects to Dagger. It constructs each one with an IRepositoryManager
 * taken from its provider, then hands it to the members injector for Gson and Application. Every
 * get() yields a distinct instance.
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
public final class SalSurveyAddModel_Factory implements Factory<SalSurveyAddModel> {
  // Completes the object after construction by filling its @Inject fields.
  private final MembersInjector<SalSurveyAddModel> salSurveyAddModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SalSurveyAddModel_Factory(
      MembersInjector<SalSurveyAddModel> salSurveyAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.salSurveyAddModelMembersInjector = salSurveyAddModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SalSurveyAddModel get() {
    // Construction comes first because field injection needs an existing target. The call returns
    // that same object with both fields set.
    return MembersInjectors.injectMembers(
        salSurveyAddModelMembersInjector, new SalSurveyAddModel(repositoryManagerProvider.get()));
  }

  // Wraps the supplied injector and provider without calling either.
  public static Factory<SalSurveyAddModel> create(
      MembersInjector<SalSurveyAddModel> salSurveyAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SalSurveyAddModel_Factory(salSurveyAddModelMembersInjector, repositoryManagerProvider);
  }
}
