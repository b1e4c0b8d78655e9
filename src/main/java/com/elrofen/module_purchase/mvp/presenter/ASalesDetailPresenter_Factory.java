/*
 * Builds ASalesDetailPresenter for Dagger. Each get() call creates a new presenter from the
 * current model and view providers, then runs the members injector to fill its @Inject fields. The
 * factory keeps no instance, so it caches nothing between calls. The static create method only
 * wraps the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ASalesDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ASalesDetailPresenter_Factory implements Factory<ASalesDetailPresenter> {
  private final MembersInjector<ASalesDetailPresenter> aSalesDetailPresenterMembersInjector;

  private final Provider<ASalesDetailContract.Model> modelProvider;

  private final Provider<ASalesDetailContract.View> rootViewProvider;

  public ASalesDetailPresenter_Factory(
      MembersInjector<ASalesDetailPresenter> aSalesDetailPresenterMembersInjector,
      Provider<ASalesDetailContract.Model> modelProvider,
      Provider<ASalesDetailContract.View> rootViewProvider) {
    this.aSalesDetailPresenterMembersInjector = aSalesDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ASalesDetailPresenter get() {
    // The presenter is constructed before injectMembers runs, so its injected fields exist only
    // after this line and not during construction.
    return MembersInjectors.injectMembers(aSalesDetailPresenterMembersInjector, new ASalesDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ASalesDetailPresenter> create(
      MembersInjector<ASalesDetailPresenter> aSalesDetailPresenterMembersInjector,
      Provider<ASalesDetailContract.Model> modelProvider,
      Provider<ASalesDetailContract.View> rootViewProvider) {
    return new ASalesDetailPresenter_Factory(aSalesDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
