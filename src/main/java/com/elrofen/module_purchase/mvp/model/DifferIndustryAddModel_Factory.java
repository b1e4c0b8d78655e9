/*
 * Creates DifferIndustryAddModel instances. get() passes a repository manager from its provider to
 * the constructor, then runs the members injector to set the Gson and Application fields before
 * returning the model. A new model is built for each request, and create() is the static way to
 * assemble the factory from its two collaborators.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DifferIndustryAddModel_Factory implements Factory<DifferIndustryAddModel> {
  /**
   * Applied to each freshly built model to supply its field dependencies.
   */
  private final MembersInjector<DifferIndustryAddModel> differIndustryAddModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DifferIndustryAddModel_Factory(
      MembersInjector<DifferIndustryAddModel> differIndustryAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.differIndustryAddModelMembersInjector = differIndustryAddModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DifferIndustryAddModel get() {
    // The order is fixed: the constructor needs the repository manager, and injection needs the
    // finished object.
    return MembersInjectors.injectMembers(
        differIndustryAddModelMembersInjector,
        new DifferIndustryAddModel(repositoryManagerProvider.get()));
  }

  public static Factory<DifferIndustryAddModel> create(
      MembersInjector<DifferIndustryAddModel> differIndustryAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DifferIndustryAddModel_Factory(
        differIndustryAddModelMembersInjector, repositoryManagerProvider);
  }
}
