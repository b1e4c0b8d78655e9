/*
 * Builds SubmitSucPresenter objects for Dagger. Each get() takes a model and a view from the two
 * providers and passes them to the constructor. It then gives the new presenter to the members
 * injector to fill its injected fields and returns it. The injector and providers come from create
 * or the constructor and are kept for the factory's whole life.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SubmitSucContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitSucPresenter_Factory implements Factory<SubmitSucPresenter> {
  private final MembersInjector<SubmitSucPresenter> submitSucPresenterMembersInjector;

  private final Provider<SubmitSucContract.Model> modelProvider;

  private final Provider<SubmitSucContract.View> rootViewProvider;

  public SubmitSucPresenter_Factory(
      MembersInjector<SubmitSucPresenter> submitSucPresenterMembersInjector,
      Provider<SubmitSucContract.Model> modelProvider,
      Provider<SubmitSucContract.View> rootViewProvider) {
    this.submitSucPresenterMembersInjector = submitSucPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SubmitSucPresenter get() {
    // Field injection runs only after construction, so the constructor cannot use injected fields.
    // Each call builds a new presenter.
    return MembersInjectors.injectMembers(
        submitSucPresenterMembersInjector,
        new SubmitSucPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SubmitSucPresenter> create(
      MembersInjector<SubmitSucPresenter> submitSucPresenterMembersInjector,
      Provider<SubmitSucContract.Model> modelProvider,
      Provider<SubmitSucContract.View> rootViewProvider) {
    return new SubmitSucPresenter_Factory(
        submitSucPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
