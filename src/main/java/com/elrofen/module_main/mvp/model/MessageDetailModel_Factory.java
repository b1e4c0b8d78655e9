/*
 * Builds a fully injected MessageDetailModel on every get: the repository manager goes to the
 * constructor, then the members injector sets the Gson and Application fields. Each call yields a
 * new model, because this factory keeps no instance of its own.
 */
package com.elrofen.module_main.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageDetailModel_Factory implements Factory<MessageDetailModel> {
  private final MembersInjector<MessageDetailModel> messageDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageDetailModel_Factory(
      MembersInjector<MessageDetailModel> messageDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.messageDetailModelMembersInjector = messageDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageDetailModel get() {
    // Construction comes before field injection, so mGson and mApplication are still null while
    // the constructor runs. If the provider throws, no model is made.
    return MembersInjectors.injectMembers(
        messageDetailModelMembersInjector, new MessageDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the two providers as given, without checking them.
   */
  public static Factory<MessageDetailModel> create(
      MembersInjector<MessageDetailModel> messageDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageDetailModel_Factory(
        messageDetailModelMembersInjector, repositoryManagerProvider);
  }
}
