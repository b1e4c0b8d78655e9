/*
 * Builds a ModifyPwdModel on each get: it constructs the model with the provided repository
 * manager and then runs the members injector so mGson and mApplication are populated. The fully
 * injected instance is returned, and a new one is made per call.
 */
package com.elrofen.module_main.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyPwdModel_Factory implements Factory<ModifyPwdModel> {
  private final MembersInjector<ModifyPwdModel> modifyPwdModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ModifyPwdModel_Factory(
      MembersInjector<ModifyPwdModel> modifyPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.modifyPwdModelMembersInjector = modifyPwdModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ModifyPwdModel get() {
    // Constructing first is required, since MembersInjectors.injectMembers needs an existing
    // instance to fill and returns that instance.
    return MembersInjectors.injectMembers(
        modifyPwdModelMembersInjector, new ModifyPwdModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator; it stores the arguments unchanged.
   */
  public static Factory<ModifyPwdModel> create(
      MembersInjector<ModifyPwdModel> modifyPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ModifyPwdModel_Factory(modifyPwdModelMembersInjector, repositoryManagerProvider);
  }
}
