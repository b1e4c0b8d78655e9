/*
 * Supplies ReportCenterModel objects to Dagger in two steps. First the constructor receives an
 * IRepositoryManager read from its provider, then the members injector fills the model's @Inject
 * fields. Every get() call builds a new model, so reuse has to come from whatever caches this
 * factory.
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
public final class ReportCenterModel_Factory implements Factory<ReportCenterModel> {
  // Runs after construction; without it the model's Gson and Application fields would stay null.
  private final MembersInjector<ReportCenterModel> reportCenterModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReportCenterModel_Factory(
      MembersInjector<ReportCenterModel> reportCenterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.reportCenterModelMembersInjector = reportCenterModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReportCenterModel get() {
    // Constructor injection happens before field injection, and injectMembers hands back the same
    // instance it was given, already filled in.
    return MembersInjectors.injectMembers(
        reportCenterModelMembersInjector, new ReportCenterModel(repositoryManagerProvider.get()));
  }

  // Static entry point that only wraps the two arguments; no provider is queried until get() runs.
  public static Factory<ReportCenterModel> create(
      MembersInjector<ReportCenterModel> reportCenterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReportCenterModel_Factory(reportCenterModelMembersInjector, repositoryManagerProvider);
  }
}
