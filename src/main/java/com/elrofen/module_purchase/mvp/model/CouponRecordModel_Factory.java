/*
 * Creates CouponRecordModel objects for Dagger in two steps: the constructor gets a repository
 * manager from its provider, then the members injector fills the annotated fields.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponRecordModel_Factory implements Factory<CouponRecordModel> {
  private final MembersInjector<CouponRecordModel> couponRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CouponRecordModel_Factory(
      MembersInjector<CouponRecordModel> couponRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.couponRecordModelMembersInjector = couponRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponRecordModel get() {
    // Because construction happens first, mGson and mApplication are still null inside the
    // constructor; injectMembers then fills them and returns that same instance.
    return MembersInjectors.injectMembers(
        couponRecordModelMembersInjector,
        new CouponRecordModel(repositoryManagerProvider.get()));
  }

  /**
   * Only stores both arguments; nothing is built until get is called, and each get makes a new
   * model.
   */
  public static Factory<CouponRecordModel> create(
      MembersInjector<CouponRecordModel> couponRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CouponRecordModel_Factory(couponRecordModelMembersInjector, repositoryManagerProvider);
  }
}
