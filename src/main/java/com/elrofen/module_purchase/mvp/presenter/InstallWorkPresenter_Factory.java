/*
 * Dagger factory that builds InstallWorkPresenter in two steps. It first calls the constructor
 * with the model and view taken from their providers, then runs the members injector to fill the
 * @Inject fields. A fresh presenter is built on every get call.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InstallWorkContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallWorkPresenter_Factory implements Factory<InstallWorkPresenter> {
  /**
   * Fills the RxErrorHandler, AppManager, ImageLoader and Application fields after construction.
   */
  private final MembersInjector<InstallWorkPresenter> installWorkPresenterMembersInjector;

  private final Provider<InstallWorkContract.Model> modelProvider;

  private final Provider<InstallWorkContract.View> rootViewProvider;

  public InstallWorkPresenter_Factory(
      MembersInjector<InstallWorkPresenter> installWorkPresenterMembersInjector,
      Provider<InstallWorkContract.Model> modelProvider,
      Provider<InstallWorkContract.View> rootViewProvider) {
    this.installWorkPresenterMembersInjector = installWorkPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InstallWorkPresenter get() {
    // Constructor injection comes first and field injection second, so the presenter returned here
    // already has every injected field set.
    return MembersInjectors.injectMembers(
        installWorkPresenterMembersInjector,
        new InstallWorkPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that wraps the three collaborators in a new factory without calling any
   * provider yet.
   */
  public static Factory<InstallWorkPresenter> create(
      MembersInjector<InstallWorkPresenter> installWorkPresenterMembersInjector,
      Provider<InstallWorkContract.Model> modelProvider,
      Provider<InstallWorkContract.View> rootViewProvider) {
    return new InstallWorkPresenter_Factory(
        installWorkPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
