/*
 * Provides ASalesSelectPresenter objects for Dagger. get() constructs a new presenter from the
 * current model and view providers and then runs the members injector to set its @Inject fields.
 * Only the three constructor arguments are stored, so every call returns a different presenter
 * instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ASalesSelectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ASalesSelectPresenter_Factory implements Factory<ASalesSelectPresenter> {
  private final MembersInjector<ASalesSelectPresenter> aSalesSelectPresenterMembersInjector;

  private final Provider<ASalesSelectContract.Model> modelProvider;

  private final Provider<ASalesSelectContract.View> rootViewProvider;

  public ASalesSelectPresenter_Factory(
      MembersInjector<ASalesSelectPresenter> aSalesSelectPresenterMembersInjector,
      Provider<ASalesSelectContract.Model> modelProvider,
      Provider<ASalesSelectContract.View> rootViewProvider) {
    this.aSalesSelectPresenterMembersInjector = aSalesSelectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ASalesSelectPresenter get() {
    // The constructor runs before injectMembers, so the injected fields become usable only after
    // this statement returns.
    return MembersInjectors.injectMembers(
        aSalesSelectPresenterMembersInjector,
        new ASalesSelectPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ASalesSelectPresenter> create(
      MembersInjector<ASalesSelectPresenter> aSalesSelectPresenterMembersInjector,
      Provider<ASalesSelectContract.Model> modelProvider,
      Provider<ASalesSelectContract.View> rootViewProvider) {
    return new ASalesSelectPresenter_Factory(
        aSalesSelectPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
