/*
 * Supplies MessageModel instances: each get fetches an IRepositoryManager, constructs the model
 * with it, then passes the model to the members injector. The injector sets mGson and
 * mApplication, and the same object is returned.
 */
package com.elrofen.module_main.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final MembersInjector<MessageModel> messageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageModel_Factory(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.messageModelMembersInjector = messageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageModel get() {
    // Order matters here, because the fields can only be injected into an object that already
    // exists. A failure from the repository provider stops the call before the injector is
    // reached.
    return MembersInjectors.injectMembers(
        messageModelMembersInjector, new MessageModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creation helper; it adds no behaviour beyond the constructor.
   */
  public static Factory<MessageModel> create(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageModel_Factory(messageModelMembersInjector, repositoryManagerProvider);
  }
}
