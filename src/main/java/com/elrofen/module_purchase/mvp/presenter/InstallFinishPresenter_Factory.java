/*
 * Supplies InstallFinishPresenter objects to Dagger. get() builds a new presenter from the model
 * and view providers. It then runs the members injector, which sets fields such as the error
 * handler the presenter's subscribers need. Only after that is the presenter returned.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InstallFinishContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InstallFinishPresenter_Factory implements Factory<InstallFinishPresenter> {
  /**
   * Must run before any request method, because those methods build their subscribers from the
   * injected error handler.
   */
  private final MembersInjector<InstallFinishPresenter> installFinishPresenterMembersInjector;

  private final Provider<InstallFinishContract.Model> modelProvider;

  private final Provider<InstallFinishContract.View> rootViewProvider;

  public InstallFinishPresenter_Factory(
      MembersInjector<InstallFinishPresenter> installFinishPresenterMembersInjector,
      Provider<InstallFinishContract.Model> modelProvider,
      Provider<InstallFinishContract.View> rootViewProvider) {
    this.installFinishPresenterMembersInjector = installFinishPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InstallFinishPresenter get() {
    // The presenter is returned only after injection, so callers never get one whose error handler
    // is unset.
    return MembersInjectors.injectMembers(
        installFinishPresenterMembersInjector,
        new InstallFinishPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<InstallFinishPresenter> create(
      MembersInjector<InstallFinishPresenter> installFinishPresenterMembersInjector,
      Provider<InstallFinishContract.Model> modelProvider,
      Provider<InstallFinishContract.View> rootViewProvider) {
    // The three arguments are kept as they are; the providers are not called here.
    return new InstallFinishPresenter_Factory(
        installFinishPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
