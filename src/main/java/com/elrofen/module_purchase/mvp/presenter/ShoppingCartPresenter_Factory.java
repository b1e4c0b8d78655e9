/*
 * Dagger factory for ShoppingCartPresenter. A call to get() builds the presenter from the current
 * model and view provider values, then runs the members injector so the error handler, app
 * manager, application and image loader fields are filled in. The factory itself only stores its
 * three collaborators and never changes them.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ShoppingCartContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector;

  private final Provider<ShoppingCartContract.Model> modelProvider;

  private final Provider<ShoppingCartContract.View> rootViewProvider;

  public ShoppingCartPresenter_Factory(
      MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector,
      Provider<ShoppingCartContract.Model> modelProvider,
      Provider<ShoppingCartContract.View> rootViewProvider) {
    this.shoppingCartPresenterMembersInjector = shoppingCartPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Order matters: the constructor needs model and view, and field injection can only target the
   * object once it exists.
   */
  @Override
  public ShoppingCartPresenter get() {
    return MembersInjectors.injectMembers(
        shoppingCartPresenterMembersInjector,
        new ShoppingCartPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static convenience that forwards its arguments unchanged to a new factory.
   */
  public static Factory<ShoppingCartPresenter> create(
      MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector,
      Provider<ShoppingCartContract.Model> modelProvider,
      Provider<ShoppingCartContract.View> rootViewProvider) {
    return new ShoppingCartPresenter_Factory(
        shoppingCartPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
