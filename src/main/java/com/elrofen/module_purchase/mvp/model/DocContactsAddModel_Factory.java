/*
 * Returns a newly constructed DocContactsAddModel on each get() call. The repository manager comes
 * from the provider and goes into the constructor. The members injector then fills the Gson and
 * Application fields before the model is handed back. Nothing is cached.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocContactsAddModel_Factory implements Factory<DocContactsAddModel> {
  /**
   * Used on every new model to supply its field dependencies.
   */
  private final MembersInjector<DocContactsAddModel> docContactsAddModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DocContactsAddModel_Factory(
      MembersInjector<DocContactsAddModel> docContactsAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.docContactsAddModelMembersInjector = docContactsAddModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DocContactsAddModel get() {
    // Constructor injection happens before field injection, and the injector returns the very
    // object it received.
    return MembersInjectors.injectMembers(
        docContactsAddModelMembersInjector, new DocContactsAddModel(repositoryManagerProvider.get()));
  }

  public static Factory<DocContactsAddModel> create(
      MembersInjector<DocContactsAddModel> docContactsAddModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DocContactsAddModel_Factory(docContactsAddModelMembersInjector, repositoryManagerProvider);
  }
}
