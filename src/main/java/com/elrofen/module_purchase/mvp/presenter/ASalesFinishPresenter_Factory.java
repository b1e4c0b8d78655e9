/*
 * Creates ASalesFinishPresenter objects on request. Each get() builds a new presenter from the
 * model and view providers, then fills its @Inject fields through the members injector before
 * returning it. The factory holds only its three constructor arguments, so no presenter is reused
 * across calls.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ASalesFinishContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ASalesFinishPresenter_Factory implements Factory<ASalesFinishPresenter> {
  private final MembersInjector<ASalesFinishPresenter> aSalesFinishPresenterMembersInjector;

  private final Provider<ASalesFinishContract.Model> modelProvider;

  private final Provider<ASalesFinishContract.View> rootViewProvider;

  public ASalesFinishPresenter_Factory(
      MembersInjector<ASalesFinishPresenter> aSalesFinishPresenterMembersInjector,
      Provider<ASalesFinishContract.Model> modelProvider,
      Provider<ASalesFinishContract.View> rootViewProvider) {
    this.aSalesFinishPresenterMembersInjector = aSalesFinishPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ASalesFinishPresenter get() {
    // The injection of fields follows the constructor call, so the injected fields are not
    // available inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        aSalesFinishPresenterMembersInjector,
        new ASalesFinishPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ASalesFinishPresenter> create(
      MembersInjector<ASalesFinishPresenter> aSalesFinishPresenterMembersInjector,
      Provider<ASalesFinishContract.Model> modelProvider,
      Provider<ASalesFinishContract.View> rootViewProvider) {
    return new ASalesFinishPresenter_Factory(
        aSalesFinishPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
