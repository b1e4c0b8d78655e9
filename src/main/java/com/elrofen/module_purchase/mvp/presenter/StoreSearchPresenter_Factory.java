/*
 * Dagger factory for StoreSearchPresenter. Each get() reads the model and view providers,
 * constructs the presenter, and applies the members injector so its helper fields are set before
 * return. The three stored references never change.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.StoreSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreSearchPresenter_Factory implements Factory<StoreSearchPresenter> {
  private final MembersInjector<StoreSearchPresenter> storeSearchPresenterMembersInjector;

  private final Provider<StoreSearchContract.Model> modelProvider;

  private final Provider<StoreSearchContract.View> rootViewProvider;

  public StoreSearchPresenter_Factory(
      MembersInjector<StoreSearchPresenter> storeSearchPresenterMembersInjector,
      Provider<StoreSearchContract.Model> modelProvider,
      Provider<StoreSearchContract.View> rootViewProvider) {
    this.storeSearchPresenterMembersInjector = storeSearchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * The members injector fills fields on the constructed instance and returns that same instance.
   */
  @Override
  public StoreSearchPresenter get() {
    return MembersInjectors.injectMembers(
        storeSearchPresenterMembersInjector,
        new StoreSearchPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static alternative to the constructor, passing its arguments through untouched.
   */
  public static Factory<StoreSearchPresenter> create(
      MembersInjector<StoreSearchPresenter> storeSearchPresenterMembersInjector,
      Provider<StoreSearchContract.Model> modelProvider,
      Provider<StoreSearchContract.View> rootViewProvider) {
    return new StoreSearchPresenter_Factory(
        storeSearchPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
