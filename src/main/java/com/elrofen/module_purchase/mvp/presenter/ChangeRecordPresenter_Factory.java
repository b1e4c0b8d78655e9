/*
 * Dagger factory for ChangeRecordPresenter. get() builds the presenter from the model and view the
 * providers return, then runs the members injector, which assigns its four @Inject service fields.
 * Each get() call yields a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ChangeRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeRecordPresenter_Factory implements Factory<ChangeRecordPresenter> {
  /**
   * Handles field injection only, on a presenter that the factory has already constructed.
   */
  private final MembersInjector<ChangeRecordPresenter> changeRecordPresenterMembersInjector;

  private final Provider<ChangeRecordContract.Model> modelProvider;

  private final Provider<ChangeRecordContract.View> rootViewProvider;

  public ChangeRecordPresenter_Factory(
      MembersInjector<ChangeRecordPresenter> changeRecordPresenterMembersInjector,
      Provider<ChangeRecordContract.Model> modelProvider,
      Provider<ChangeRecordContract.View> rootViewProvider) {
    this.changeRecordPresenterMembersInjector = changeRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChangeRecordPresenter get() {
    // Providers are asked again on every call, so whether instances share a model or a view
    // depends on the providers' scoping; the injector then returns the same object with its fields
    // set.
    return MembersInjectors.injectMembers(
        changeRecordPresenterMembersInjector,
        new ChangeRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Stores the providers in a new factory; none of them is called yet.
   */
  public static Factory<ChangeRecordPresenter> create(
      MembersInjector<ChangeRecordPresenter> changeRecordPresenterMembersInjector,
      Provider<ChangeRecordContract.Model> modelProvider,
      Provider<ChangeRecordContract.View> rootViewProvider) {
    return new ChangeRecordPresenter_Factory(
        changeRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
