/*
 * Produces ChangeRecordModel objects: get constructs a model around the repository manager its
 * provider returns. It then passes the model through the members injector, which fills mGson and
 * mApplication before the same instance is returned.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeRecordModel_Factory implements Factory<ChangeRecordModel> {
  private final MembersInjector<ChangeRecordModel> changeRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChangeRecordModel_Factory(MembersInjector<ChangeRecordModel> changeRecordModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.changeRecordModelMembersInjector = changeRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChangeRecordModel get() {
    // A new model is made on each call. The injector runs after the constructor because it writes
    // into the existing instance, so the fields are null during construction.
    return MembersInjectors.injectMembers(changeRecordModelMembersInjector, new ChangeRecordModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChangeRecordModel> create(MembersInjector<ChangeRecordModel> changeRecordModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChangeRecordModel_Factory(changeRecordModelMembersInjector, repositoryManagerProvider);
  }
}
