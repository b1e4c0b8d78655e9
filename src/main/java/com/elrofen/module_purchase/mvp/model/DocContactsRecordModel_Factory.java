/*
 * Builds DocContactsRecordModel instances. get() constructs a model with a repository manager from
 * its provider, then runs the members injector so the Gson and Application fields are set. It
 * returns the model, and a new object is made on every call. create() is the static way to pair
 * the injector with the provider.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocContactsRecordModel_Factory implements Factory<DocContactsRecordModel> {
  /**
   * Fills each new model's field-injected dependencies.
   */
  private final MembersInjector<DocContactsRecordModel> docContactsRecordModelMembersInjector;

  /**
   * Read on each get() call to supply the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DocContactsRecordModel_Factory(
      MembersInjector<DocContactsRecordModel> docContactsRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.docContactsRecordModelMembersInjector = docContactsRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DocContactsRecordModel get() {
    // The instance has to exist before it can be injected, so construction comes first and
    // injection second.
    return MembersInjectors.injectMembers(
        docContactsRecordModelMembersInjector,
        new DocContactsRecordModel(repositoryManagerProvider.get()));
  }

  /**
   * Wraps the given injector and provider in a new factory.
   */
  public static Factory<DocContactsRecordModel> create(
      MembersInjector<DocContactsRecordModel> docContactsRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DocContactsRecordModel_Factory(
        docContactsRecordModelMembersInjector, repositoryManagerProvider);
  }
}
