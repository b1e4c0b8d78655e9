/*
 * Hands out SendGoodsRecordModel objects: get() takes an IRepositoryManager from its provider,
 * builds the model with it, then lets the members injector set Gson and Application before
 * returning it. The static create() is equivalent to calling the constructor with the same two
 * collaborators.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendGoodsRecordModel_Factory implements Factory<SendGoodsRecordModel> {
  private final MembersInjector<SendGoodsRecordModel> sendGoodsRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SendGoodsRecordModel_Factory(
      MembersInjector<SendGoodsRecordModel> sendGoodsRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.sendGoodsRecordModelMembersInjector = sendGoodsRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SendGoodsRecordModel get() {
    // The injector needs a constructed object to write into, so construction comes first, and
    // every call returns a separate model.
    return MembersInjectors.injectMembers(
        sendGoodsRecordModelMembersInjector,
        new SendGoodsRecordModel(repositoryManagerProvider.get()));
  }

  public static Factory<SendGoodsRecordModel> create(
      MembersInjector<SendGoodsRecordModel> sendGoodsRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SendGoodsRecordModel_Factory(
        sendGoodsRecordModelMembersInjector, repositoryManagerProvider);
  }
}
