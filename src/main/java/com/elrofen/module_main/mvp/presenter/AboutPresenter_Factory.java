/*
 * Factory that builds AboutPresenter. get() takes the model and view from their providers,
 * constructs a new presenter, and then runs the members injector to fill its @Inject fields. The
 * three providers are fixed at construction time and are never swapped.
 */
package com.elrofen.module_main.mvp.presenter;

import com.elrofen.module_main.mvp.contract.AboutContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  private final Provider<AboutContract.Model> modelProvider;

  private final Provider<AboutContract.View> rootViewProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> rootViewProvider) {
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AboutPresenter get() {
    // Each call returns a new instance rather than a shared one. The constructor runs before
    // injectMembers, so the injected fields are null while super(model, rootView) executes.
    return MembersInjectors.injectMembers(
        aboutPresenterMembersInjector,
        new AboutPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor, so a component can build this
   * factory straight from the three providers.
   */
  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> rootViewProvider) {
    return new AboutPresenter_Factory(
        aboutPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
