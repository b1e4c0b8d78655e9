/*
 * Dagger factory for PurReturnEditPresenter. get() asks both providers for values, calls the
 * presenter constructor with them, and then runs the members injector so the injected fields are
 * set before the presenter is returned.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurReturnEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurReturnEditPresenter_Factory implements Factory<PurReturnEditPresenter> {
  /**
   * Used after construction, so field injection happens only after the constructor has returned.
   */
  private final MembersInjector<PurReturnEditPresenter> purReturnEditPresenterMembersInjector;

  private final Provider<PurReturnEditContract.Model> modelProvider;

  private final Provider<PurReturnEditContract.View> rootViewProvider;

  public PurReturnEditPresenter_Factory(
      MembersInjector<PurReturnEditPresenter> purReturnEditPresenterMembersInjector,
      Provider<PurReturnEditContract.Model> modelProvider,
      Provider<PurReturnEditContract.View> rootViewProvider) {
    this.purReturnEditPresenterMembersInjector = purReturnEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurReturnEditPresenter get() {
    // Every call builds a new presenter; injectMembers gives back that instance with its fields
    // filled.
    return MembersInjectors.injectMembers(
        purReturnEditPresenterMembersInjector,
        new PurReturnEditPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point equivalent to the public constructor with the same arguments.
   */
  public static Factory<PurReturnEditPresenter> create(
      MembersInjector<PurReturnEditPresenter> purReturnEditPresenterMembersInjector,
      Provider<PurReturnEditContract.Model> modelProvider,
      Provider<PurReturnEditContract.View> rootViewProvider) {
    return new PurReturnEditPresenter_Factory(
        purReturnEditPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
