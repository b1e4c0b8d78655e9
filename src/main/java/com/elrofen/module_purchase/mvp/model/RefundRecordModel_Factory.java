/*
 * Creates RefundRecordModel objects: the constructor gets an IRepositoryManager from a Provider,
 * then a MembersInjector fills the injected fields. create builds the factory from those two
 * collaborators, and get runs both steps.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundRecordModel_Factory implements Factory<RefundRecordModel> {
  private final MembersInjector<RefundRecordModel> refundRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RefundRecordModel_Factory(
      MembersInjector<RefundRecordModel> refundRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.refundRecordModelMembersInjector = refundRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RefundRecordModel get() {
    // A new model is built on each call. The injector then sets its fields, and that same object
    // is returned.
    return MembersInjectors.injectMembers(refundRecordModelMembersInjector, new RefundRecordModel(repositoryManagerProvider.get()));
  }

  public static Factory<RefundRecordModel> create(
      MembersInjector<RefundRecordModel> refundRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RefundRecordModel_Factory(refundRecordModelMembersInjector, repositoryManagerProvider);
  }
}
