/*
 * Builds SignConfirmModel instances for Dagger. get() takes a repository manager from its provider
 * and passes it to the constructor. It then hands the new object to the members injector, which
 * fills the injected fields before the object is returned. Because field injection runs only after
 * the constructor finishes, those fields are still null while the constructor executes.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignConfirmModel_Factory implements Factory<SignConfirmModel> {
  private final MembersInjector<SignConfirmModel> signConfirmModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SignConfirmModel_Factory(
      MembersInjector<SignConfirmModel> signConfirmModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.signConfirmModelMembersInjector = signConfirmModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SignConfirmModel get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so construction and field filling happen in one expression.
    return MembersInjectors.injectMembers(signConfirmModelMembersInjector, new SignConfirmModel(repositoryManagerProvider.get()));
  }

  public static Factory<SignConfirmModel> create(
      MembersInjector<SignConfirmModel> signConfirmModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SignConfirmModel_Factory(signConfirmModelMembersInjector, repositoryManagerProvider);
  }
}
