/*
 * Creates InstallDetailPresenter objects for Dagger. get() calls the constructor with a model and
 * view from the providers. It then applies the members injector so the presenter's @Inject fields
 * are filled, and returns it. Each call gives a new presenter; whether the model and view are
 * shared between calls depends on the providers.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InstallDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InstallDetailPresenter_Factory implements Factory<InstallDetailPresenter> {
  /**
   * Fills the presenter's fields after construction, so constructor code cannot use them.
   */
  private final MembersInjector<InstallDetailPresenter> installDetailPresenterMembersInjector;

  private final Provider<InstallDetailContract.Model> modelProvider;

  private final Provider<InstallDetailContract.View> rootViewProvider;

  public InstallDetailPresenter_Factory(
      MembersInjector<InstallDetailPresenter> installDetailPresenterMembersInjector,
      Provider<InstallDetailContract.Model> modelProvider,
      Provider<InstallDetailContract.View> rootViewProvider) {
    this.installDetailPresenterMembersInjector = installDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InstallDetailPresenter get() {
    // The model provider is called before the view provider, because Java evaluates constructor
    // arguments left to right.
    return MembersInjectors.injectMembers(
        installDetailPresenterMembersInjector,
        new InstallDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<InstallDetailPresenter> create(
      MembersInjector<InstallDetailPresenter> installDetailPresenterMembersInjector,
      Provider<InstallDetailContract.Model> modelProvider,
      Provider<InstallDetailContract.View> rootViewProvider) {
    // Only stores its arguments; no provider is called until get().
    return new InstallDetailPresenter_Factory(
        installDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
