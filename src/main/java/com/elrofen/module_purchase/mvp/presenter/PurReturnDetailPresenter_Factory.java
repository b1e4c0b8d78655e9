/*
 * Dagger factory for PurReturnDetailPresenter. On each get() it pulls a model and a view from the
 * providers and constructs the presenter with them. It then lets the members injector set the
 * presenter's injected fields before handing it back.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurReturnDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurReturnDetailPresenter_Factory implements Factory<PurReturnDetailPresenter> {
  /**
   * Runs after construction, so the presenter's injected fields are filled only once get() has
   * built the object.
   */
  private final MembersInjector<PurReturnDetailPresenter> purReturnDetailPresenterMembersInjector;

  private final Provider<PurReturnDetailContract.Model> modelProvider;

  private final Provider<PurReturnDetailContract.View> rootViewProvider;

  public PurReturnDetailPresenter_Factory(
      MembersInjector<PurReturnDetailPresenter> purReturnDetailPresenterMembersInjector,
      Provider<PurReturnDetailContract.Model> modelProvider,
      Provider<PurReturnDetailContract.View> rootViewProvider) {
    this.purReturnDetailPresenterMembersInjector = purReturnDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PurReturnDetailPresenter get() {
    // Creates a fresh presenter per call; injectMembers returns the same instance after setting
    // its fields.
    return MembersInjectors.injectMembers(
        purReturnDetailPresenterMembersInjector,
        new PurReturnDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shortcut that wraps the same three arguments in a new factory.
   */
  public static Factory<PurReturnDetailPresenter> create(
      MembersInjector<PurReturnDetailPresenter> purReturnDetailPresenterMembersInjector,
      Provider<PurReturnDetailContract.Model> modelProvider,
      Provider<PurReturnDetailContract.View> rootViewProvider) {
    return new PurReturnDetailPresenter_Factory(
        purReturnDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
