package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InstallEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new InstallEditPresenter on every get() call. Nothing is cached, so each caller gets
 * its own presenter instance.
 */
@SuppressWarnings("unchecked")
public final class InstallEditPresenter_Factory implements Factory<InstallEditPresenter> {
  private final MembersInjector<InstallEditPresenter> installEditPresenterMembersInjector;

  private final Provider<InstallEditContract.Model> modelProvider;

  private final Provider<InstallEditContract.View> rootViewProvider;

  public InstallEditPresenter_Factory(
      MembersInjector<InstallEditPresenter> installEditPresenterMembersInjector,
      Provider<InstallEditContract.Model> modelProvider,
      Provider<InstallEditContract.View> rootViewProvider) {
    this.installEditPresenterMembersInjector = installEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InstallEditPresenter get() {
    // The constructor runs first with the model and view. Only then are the @Inject fields filled
    // in, so those fields are still null while the constructor runs.
    return MembersInjectors.injectMembers(
        installEditPresenterMembersInjector,
        new InstallEditPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shortcut to the constructor. The providers are stored and only read when get() is
   * called.
   */
  public static Factory<InstallEditPresenter> create(
      MembersInjector<InstallEditPresenter> installEditPresenterMembersInjector,
      Provider<InstallEditContract.Model> modelProvider,
      Provider<InstallEditContract.View> rootViewProvider) {
    return new InstallEditPresenter_Factory(
        installEditPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
