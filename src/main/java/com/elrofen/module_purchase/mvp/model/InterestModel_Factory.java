/*
 * Supplies a ready InterestModel on each get() in two steps: it constructs the model with a
 * repository manager taken from its provider, then passes the new object to the members injector,
 * which fills its Gson and Application fields. Because construction comes first, those fields are
 * still null while the constructor runs.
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
public final class InterestModel_Factory implements Factory<InterestModel> {
  private final MembersInjector<InterestModel> interestModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InterestModel_Factory(MembersInjector<InterestModel> interestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.interestModelMembersInjector = interestModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InterestModel get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the caller receives the
    // populated model; no caching happens here, so each call yields a new object.
    return MembersInjectors.injectMembers(interestModelMembersInjector, new InterestModel(repositoryManagerProvider.get()));
  }

  public static Factory<InterestModel> create(
      MembersInjector<InterestModel> interestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InterestModel_Factory(interestModelMembersInjector, repositoryManagerProvider);
  }
}
