/*
 * Creates InstallCheckPresenter objects for Dagger. Each get() call builds a new presenter from
 * the current model and view providers. It then applies the members injector, which sets the
 * presenter's @Inject fields, and returns that same instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InstallCheckContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InstallCheckPresenter_Factory implements Factory<InstallCheckPresenter> {
  private final MembersInjector<InstallCheckPresenter> installCheckPresenterMembersInjector;

  private final Provider<InstallCheckContract.Model> modelProvider;

  private final Provider<InstallCheckContract.View> rootViewProvider;

  public InstallCheckPresenter_Factory(
      MembersInjector<InstallCheckPresenter> installCheckPresenterMembersInjector,
      Provider<InstallCheckContract.Model> modelProvider,
      Provider<InstallCheckContract.View> rootViewProvider) {
    this.installCheckPresenterMembersInjector = installCheckPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InstallCheckPresenter get() {
    // The constructor arguments are resolved first, so a provider failure stops the call before
    // any injection happens.
    return MembersInjectors.injectMembers(
        installCheckPresenterMembersInjector,
        new InstallCheckPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<InstallCheckPresenter> create(
      MembersInjector<InstallCheckPresenter> installCheckPresenterMembersInjector,
      Provider<InstallCheckContract.Model> modelProvider,
      Provider<InstallCheckContract.View> rootViewProvider) {
    // Wraps the given injector and providers without calling them; work starts only when get()
    // runs.
    return new InstallCheckPresenter_Factory(
        installCheckPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
