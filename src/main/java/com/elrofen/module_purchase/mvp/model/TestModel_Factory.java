/*
 * Builds TestModel for Dagger. get() fetches a repository manager, passes it to the constructor,
 * then runs the members injector so mGson and mApplication are filled before the model is
 * returned. Those fields are therefore null during construction.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestModel_Factory implements Factory<TestModel> {
  private final MembersInjector<TestModel> testModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TestModel_Factory(MembersInjector<TestModel> testModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.testModelMembersInjector = testModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TestModel get() {
    // The injector fills the fields and returns the same instance it received.
    return MembersInjectors.injectMembers(testModelMembersInjector, new TestModel(repositoryManagerProvider.get()));
  }

  public static Factory<TestModel> create(MembersInjector<TestModel> testModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // create just calls the constructor with both arguments.
    return new TestModel_Factory(testModelMembersInjector, repositoryManagerProvider);
  }
}
