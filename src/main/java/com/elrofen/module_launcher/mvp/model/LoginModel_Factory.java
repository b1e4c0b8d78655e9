/*
 * Builds LoginModel instances for Dagger in two steps. The repository manager provider feeds the
 * constructor, and the supplied MembersInjector then fills the remaining injected fields on the
 * new object.
 */
package com.elrofen.module_launcher.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> loginModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModel_Factory(MembersInjector<LoginModel> loginModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.loginModelMembersInjector = loginModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    // Each call creates a new LoginModel, and its fields are set only after the constructor
    // returns, so they are still null inside the constructor.
    return MembersInjectors.injectMembers(loginModelMembersInjector, new LoginModel(repositoryManagerProvider.get()));
  }

  public static Factory<LoginModel> create(MembersInjector<LoginModel> loginModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
    // Static entry point that wraps the two providers.
    return new LoginModel_Factory(loginModelMembersInjector, repositoryManagerProvider);
  }
}
