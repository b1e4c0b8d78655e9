/*
 * Builds BusinessRecordAddModel for Dagger in two steps: construction with the IRepositoryManager
 * from its provider, then field injection of Gson and Application through the stored members
 * injector. Each get yields a new model and the factory keeps no instance.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A provider-creator (creator = {@link Factory}) for {@link BusinessRecordAddModel}.
 */
public final class BusinessRecordAddModel_Factory implements Factory<BusinessRecordAddModel> {
  private final MembersInjector<BusinessRecordAddModel> businessRecordAddModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BusinessRecordAddModel_Factory(
      MembersInjector<BusinessRecordAddModel> businessRecordAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.businessRecordAddModelMembersInjector = businessRecordAddModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The returned object is the injected one, so its fields are set before any caller receives it,
   * though not during construction.
   */
  @Override
  public BusinessRecordAddModel get() {
    return MembersInjectors.injectMembers(
        businessRecordAddModelMembersInjector, new BusinessRecordAddModel(repositoryManagerProvider.get()));
  }

  public static Factory<BusinessRecordAddModel> create(
      MembersInjector<BusinessRecordAddModel> businessRecordAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BusinessRecordAddModel_Factory(businessRecordAddModelMembersInjector, repositoryManagerProvider);
  }
}
