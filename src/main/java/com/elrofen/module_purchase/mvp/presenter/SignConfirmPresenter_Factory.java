/*
 * Supplies SignConfirmPresenter instances to Dagger. get() pulls the model and view from their
 * providers, calls the constructor, and then hands the new object to the members injector so its
 * @Inject fields are populated before it is returned. The factory keeps just these three final
 * references.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SignConfirmContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignConfirmPresenter_Factory implements Factory<SignConfirmPresenter> {
  private final MembersInjector<SignConfirmPresenter> signConfirmPresenterMembersInjector;

  private final Provider<SignConfirmContract.Model> modelProvider;

  private final Provider<SignConfirmContract.View> rootViewProvider;

  public SignConfirmPresenter_Factory(
      MembersInjector<SignConfirmPresenter> signConfirmPresenterMembersInjector,
      Provider<SignConfirmContract.Model> modelProvider,
      Provider<SignConfirmContract.View> rootViewProvider) {
    this.signConfirmPresenterMembersInjector = signConfirmPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Injection runs on the constructed object, so fields are null until this call returns the
   * presenter.
   */
  @Override
  public SignConfirmPresenter get() {
    return MembersInjectors.injectMembers(
        signConfirmPresenterMembersInjector,
        new SignConfirmPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creation method; it wraps the given injector and providers without checking them.
   */
  public static Factory<SignConfirmPresenter> create(
      MembersInjector<SignConfirmPresenter> signConfirmPresenterMembersInjector,
      Provider<SignConfirmContract.Model> modelProvider,
      Provider<SignConfirmContract.View> rootViewProvider) {
    return new SignConfirmPresenter_Factory(
        signConfirmPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
