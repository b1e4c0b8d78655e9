/*
 * Supplies SubmitSucModel instances for Dagger. get() takes a repository manager from its
 * provider, builds the model, then runs the members injector to set mGson and mApplication before
 * returning. Since injection comes after construction, those fields are unset inside the
 * constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitSucModel_Factory implements Factory<SubmitSucModel> {
  private final MembersInjector<SubmitSucModel> submitSucModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubmitSucModel_Factory(MembersInjector<SubmitSucModel> submitSucModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.submitSucModelMembersInjector = submitSucModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubmitSucModel get() {
    // The injector call returns the same model it was given, now with both fields set.
    return MembersInjectors.injectMembers(submitSucModelMembersInjector, new SubmitSucModel(repositoryManagerProvider.get()));
  }

  public static Factory<SubmitSucModel> create(
      MembersInjector<SubmitSucModel> submitSucModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // create only forwards both arguments to the constructor.
    return new SubmitSucModel_Factory(submitSucModelMembersInjector, repositoryManagerProvider);
  }
}
