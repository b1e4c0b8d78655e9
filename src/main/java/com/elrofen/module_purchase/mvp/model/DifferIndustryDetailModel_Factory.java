/*
 * Supplies DifferIndustryDetailModel objects. Each get() call constructs a model with a repository
 * manager taken from its provider. It then lets the members injector assign the Gson and
 * Application fields and returns the filled-in instance. No instance is reused. The static create
 * method builds the factory from the injector and the provider.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DifferIndustryDetailModel_Factory implements Factory<DifferIndustryDetailModel> {
  /**
   * Completes each new model by setting its field dependencies.
   */
  private final MembersInjector<DifferIndustryDetailModel> differIndustryDetailModelMembersInjector;

  /**
   * Consulted once per get() call for the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DifferIndustryDetailModel_Factory(
      MembersInjector<DifferIndustryDetailModel> differIndustryDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.differIndustryDetailModelMembersInjector = differIndustryDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DifferIndustryDetailModel get() {
    // The members injector returns the same object it was handed, so the injected model is
    // returned directly.
    return MembersInjectors.injectMembers(
        differIndustryDetailModelMembersInjector,
        new DifferIndustryDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<DifferIndustryDetailModel> create(
      MembersInjector<DifferIndustryDetailModel> differIndustryDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DifferIndustryDetailModel_Factory(
        differIndustryDetailModelMembersInjector, repositoryManagerProvider);
  }
}
