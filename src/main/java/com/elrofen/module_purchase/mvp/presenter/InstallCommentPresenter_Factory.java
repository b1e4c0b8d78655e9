/*
 * Supplies InstallCommentPresenter objects to Dagger. Each get() call makes a new presenter from
 * whatever the model and view providers return at that moment. It then passes the presenter
 * through the members injector so its @Inject fields are set. The static create method only packs
 * the three collaborators into a factory.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InstallCommentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InstallCommentPresenter_Factory implements Factory<InstallCommentPresenter> {
  private final MembersInjector<InstallCommentPresenter> installCommentPresenterMembersInjector;

  private final Provider<InstallCommentContract.Model> modelProvider;

  private final Provider<InstallCommentContract.View> rootViewProvider;

  public InstallCommentPresenter_Factory(
      MembersInjector<InstallCommentPresenter> installCommentPresenterMembersInjector,
      Provider<InstallCommentContract.Model> modelProvider,
      Provider<InstallCommentContract.View> rootViewProvider) {
    this.installCommentPresenterMembersInjector = installCommentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InstallCommentPresenter get() {
    // injectMembers returns the presenter it was given, now with its fields injected, and that
    // instance goes straight to the caller.
    return MembersInjectors.injectMembers(
        installCommentPresenterMembersInjector,
        new InstallCommentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<InstallCommentPresenter> create(
      MembersInjector<InstallCommentPresenter> installCommentPresenterMembersInjector,
      Provider<InstallCommentContract.Model> modelProvider,
      Provider<InstallCommentContract.View> rootViewProvider) {
    // The providers are stored but not called here, so creating the factory builds no model or
    // view.
    return new InstallCommentPresenter_Factory(
        installCommentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
