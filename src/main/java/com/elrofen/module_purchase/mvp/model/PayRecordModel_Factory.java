/*
 * Produces a PayRecordModel on each get(): first the constructor receives a repository manager
 * from its provider, then the members injector sets the Gson and Application fields on the new
 * object. The order matters, because the injected fields cannot be set until an instance exists,
 * so they are null inside the constructor.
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
public final class PayRecordModel_Factory implements Factory<PayRecordModel> {
  private final MembersInjector<PayRecordModel> payRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PayRecordModel_Factory(MembersInjector<PayRecordModel> payRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.payRecordModelMembersInjector = payRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PayRecordModel get() {
    // The helper hands back the same object it injected, so the returned model is complete;
    // nothing is cached and every call builds a fresh model.
    return MembersInjectors.injectMembers(payRecordModelMembersInjector, new PayRecordModel(repositoryManagerProvider.get()));
  }

  public static Factory<PayRecordModel> create(
      MembersInjector<PayRecordModel> payRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PayRecordModel_Factory(payRecordModelMembersInjector, repositoryManagerProvider);
  }
}
