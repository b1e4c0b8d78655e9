/*
 * Makes DifferIndustryManageModel instances for the dependency graph. get() builds the model
 * around a repository manager from the provider, then has the members injector set its Gson and
 * Application fields. It returns the result, and every call yields a separate object. create()
 * assembles the factory from the injector and the provider.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DifferIndustryManageModel_Factory implements Factory<DifferIndustryManageModel> {
  /**
   * Sets the field-injected dependencies on each model this factory builds.
   */
  private final MembersInjector<DifferIndustryManageModel> differIndustryManageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DifferIndustryManageModel_Factory(
      MembersInjector<DifferIndustryManageModel> differIndustryManageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.differIndustryManageModelMembersInjector = differIndustryManageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DifferIndustryManageModel get() {
    // The model must exist before its fields can be injected, so construction runs first.
    return MembersInjectors.injectMembers(
        differIndustryManageModelMembersInjector,
        new DifferIndustryManageModel(repositoryManagerProvider.get()));
  }

  public static Factory<DifferIndustryManageModel> create(
      MembersInjector<DifferIndustryManageModel> differIndustryManageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DifferIndustryManageModel_Factory(
        differIndustryManageModelMembersInjector, repositoryManagerProvider);
  }
}
