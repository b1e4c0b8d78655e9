/*
 * Dagger factory for TestPresenter. get() takes a model and a view from their providers and calls
 * the constructor. It then hands the object to the members injector, which sets its error handler,
 * app manager, image loader and application.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.TestContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  private final MembersInjector<TestPresenter> testPresenterMembersInjector;

  private final Provider<TestContract.Model> modelProvider;

  private final Provider<TestContract.View> rootViewProvider;

  public TestPresenter_Factory(
      MembersInjector<TestPresenter> testPresenterMembersInjector,
      Provider<TestContract.Model> modelProvider,
      Provider<TestContract.View> rootViewProvider) {
    this.testPresenterMembersInjector = testPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TestPresenter get() {
    // Construction comes first and field injection second; injectMembers returns the same
    // presenter, now with its fields set.
    return MembersInjectors.injectMembers(
        testPresenterMembersInjector, new TestPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static way to build the factory; the three arguments are stored as given.
   */
  public static Factory<TestPresenter> create(
      MembersInjector<TestPresenter> testPresenterMembersInjector,
      Provider<TestContract.Model> modelProvider,
      Provider<TestContract.View> rootViewProvider) {
    return new TestPresenter_Factory(testPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
