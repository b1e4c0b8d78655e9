/*
 * Builds PurInStoreEditPresenter instances for dependency injection. Each get() obtains a model
 * and view from the providers, constructs the presenter with them, and then runs the members
 * injector, which assigns the @Inject fields. Those fields are therefore still null while the
 * constructor runs. A new presenter is made on every get() call, and create is a static shortcut
 * to the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurInStoreEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurInStoreEditPresenter_Factory implements Factory<PurInStoreEditPresenter> {
  private final MembersInjector<PurInStoreEditPresenter> purInStoreEditPresenterMembersInjector;

  private final Provider<PurInStoreEditContract.Model> modelProvider;

  private final Provider<PurInStoreEditContract.View> rootViewProvider;

  public PurInStoreEditPresenter_Factory(
      MembersInjector<PurInStoreEditPresenter> purInStoreEditPresenterMembersInjector,
      Provider<PurInStoreEditContract.Model> modelProvider,
      Provider<PurInStoreEditContract.View> rootViewProvider) {
    this.purInStoreEditPresenterMembersInjector = purInStoreEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurInStoreEditPresenter get() {
    return MembersInjectors.injectMembers(
        purInStoreEditPresenterMembersInjector,
        new PurInStoreEditPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PurInStoreEditPresenter> create(
      MembersInjector<PurInStoreEditPresenter> purInStoreEditPresenterMembersInjector,
      Provider<PurInStoreEditContract.Model> modelProvider,
      Provider<PurInStoreEditContract.View> rootViewProvider) {
    return new PurInStoreEditPresenter_Factory(
        purInStoreEditPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
