/*
 * Factory for CartPresenter. On each get() it pulls a model and a view from the providers, passes
 * them to the constructor, and then applies field injection to the new object.
 */
package com.elrofen.module_main.mvp.presenter;

import com.elrofen.module_main.mvp.contract.CartContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final MembersInjector<CartPresenter> cartPresenterMembersInjector;

  private final Provider<CartContract.Model> modelProvider;

  private final Provider<CartContract.View> rootViewProvider;

  public CartPresenter_Factory(
      MembersInjector<CartPresenter> cartPresenterMembersInjector,
      Provider<CartContract.Model> modelProvider,
      Provider<CartContract.View> rootViewProvider) {
    this.cartPresenterMembersInjector = cartPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CartPresenter get() {
    // Constructor injection happens first and field injection second. Every call gives back a
    // separate presenter with fresh model and view values from the providers.
    return MembersInjectors.injectMembers(
        cartPresenterMembersInjector, new CartPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Only wraps the constructor, so calling create or new with the same three arguments gives the
   * same result.
   */
  public static Factory<CartPresenter> create(
      MembersInjector<CartPresenter> cartPresenterMembersInjector,
      Provider<CartContract.Model> modelProvider,
      Provider<CartContract.View> rootViewProvider) {
    return new CartPresenter_Factory(cartPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
