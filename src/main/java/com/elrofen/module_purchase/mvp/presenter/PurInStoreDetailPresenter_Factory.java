/*
 * Builds PurInStoreDetailPresenter instances for dependency injection. get() pulls a model and a
 * view from their providers, calls the constructor with them, and then lets the members injector
 * set the error handler, app manager, image loader and application fields. Because of that order,
 * the constructor cannot use those fields. Every get() returns a new presenter, and create is a
 * static equivalent of the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurInStoreDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurInStoreDetailPresenter_Factory implements Factory<PurInStoreDetailPresenter> {
  private final MembersInjector<PurInStoreDetailPresenter> purInStoreDetailPresenterMembersInjector;

  private final Provider<PurInStoreDetailContract.Model> modelProvider;

  private final Provider<PurInStoreDetailContract.View> rootViewProvider;

  public PurInStoreDetailPresenter_Factory(
      MembersInjector<PurInStoreDetailPresenter> purInStoreDetailPresenterMembersInjector,
      Provider<PurInStoreDetailContract.Model> modelProvider,
      Provider<PurInStoreDetailContract.View> rootViewProvider) {
    this.purInStoreDetailPresenterMembersInjector = purInStoreDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurInStoreDetailPresenter get() {
    return MembersInjectors.injectMembers(
        purInStoreDetailPresenterMembersInjector,
        new PurInStoreDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PurInStoreDetailPresenter> create(
      MembersInjector<PurInStoreDetailPresenter> purInStoreDetailPresenterMembersInjector,
      Provider<PurInStoreDetailContract.Model> modelProvider,
      Provider<PurInStoreDetailContract.View> rootViewProvider) {
    return new PurInStoreDetailPresenter_Factory(
        purInStoreDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
