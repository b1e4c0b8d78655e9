/*
 * Creates CancelRecordModel objects: get builds a model from the repository manager its provider
 * returns, then runs the members injector on it. It returns the same object with mGson and
 * mApplication filled, and nothing is cached between calls.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelRecordModel_Factory implements Factory<CancelRecordModel> {
  private final MembersInjector<CancelRecordModel> cancelRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CancelRecordModel_Factory(MembersInjector<CancelRecordModel> cancelRecordModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cancelRecordModelMembersInjector = cancelRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CancelRecordModel get() {
    // Injection needs a built instance, so it follows the constructor. A provider failure in
    // either step propagates out of get.
    return MembersInjectors.injectMembers(cancelRecordModelMembersInjector, new CancelRecordModel(repositoryManagerProvider.get()));
  }

  public static Factory<CancelRecordModel> create(MembersInjector<CancelRecordModel> cancelRecordModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CancelRecordModel_Factory(cancelRecordModelMembersInjector, repositoryManagerProvider);
  }
}
