/*
 * Dagger factory that produces PurInStoreSelectPresenter instances. Each get() call asks the model
 * and view providers for values and passes them to the presenter constructor. It then runs the
 * members injector over the new object so its injected fields are filled before it is returned.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurInStoreSelectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurInStoreSelectPresenter_Factory implements Factory<PurInStoreSelectPresenter> {
  /**
   * Applied only after the constructor has finished, so injected fields are never available inside
   * the presenter's constructor.
   */
  private final MembersInjector<PurInStoreSelectPresenter> purInStoreSelectPresenterMembersInjector;

  private final Provider<PurInStoreSelectContract.Model> modelProvider;

  private final Provider<PurInStoreSelectContract.View> rootViewProvider;

  public PurInStoreSelectPresenter_Factory(
      MembersInjector<PurInStoreSelectPresenter> purInStoreSelectPresenterMembersInjector,
      Provider<PurInStoreSelectContract.Model> modelProvider,
      Provider<PurInStoreSelectContract.View> rootViewProvider) {
    this.purInStoreSelectPresenterMembersInjector = purInStoreSelectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurInStoreSelectPresenter get() {
    // A new presenter is built on every call, and injectMembers returns that same object with its
    // fields set.
    return MembersInjectors.injectMembers(
        purInStoreSelectPresenterMembersInjector,
        new PurInStoreSelectPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point with the same effect as calling the constructor with these three arguments.
   */
  public static Factory<PurInStoreSelectPresenter> create(
      MembersInjector<PurInStoreSelectPresenter> purInStoreSelectPresenterMembersInjector,
      Provider<PurInStoreSelectContract.Model> modelProvider,
      Provider<PurInStoreSelectContract.View> rootViewProvider) {
    return new PurInStoreSelectPresenter_Factory(
        purInStoreSelectPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
