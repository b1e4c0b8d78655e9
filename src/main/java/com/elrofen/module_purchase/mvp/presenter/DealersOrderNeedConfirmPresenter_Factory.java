/*
 * Creates DealersOrderNeedConfirmPresenter objects for dependency injection. Each get() reads the
 * model and view providers and calls the presenter's constructor with those values. It then passes
 * the result through the members injector, which sets the error handler, app manager, image loader
 * and application fields. No instance is kept, so scoping, if any, must come from whoever wraps
 * this factory.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedConfirmContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealersOrderNeedConfirmPresenter_Factory
    implements Factory<DealersOrderNeedConfirmPresenter> {
  /**
   * Sets the presenter's field-injected members once construction has finished.
   */
  private final MembersInjector<DealersOrderNeedConfirmPresenter>
      dealersOrderNeedConfirmPresenterMembersInjector;

  private final Provider<DealersOrderNeedConfirmContract.Model> modelProvider;

  /**
   * Supplies the view that the presenter and its listener later call with results.
   */
  private final Provider<DealersOrderNeedConfirmContract.View> rootViewProvider;

  public DealersOrderNeedConfirmPresenter_Factory(
      MembersInjector<DealersOrderNeedConfirmPresenter>
          dealersOrderNeedConfirmPresenterMembersInjector,
      Provider<DealersOrderNeedConfirmContract.Model> modelProvider,
      Provider<DealersOrderNeedConfirmContract.View> rootViewProvider) {
    this.dealersOrderNeedConfirmPresenterMembersInjector =
        dealersOrderNeedConfirmPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Construction happens before injection, so injected fields are unavailable inside the
   * constructor.
   */
  @Override
  public DealersOrderNeedConfirmPresenter get() {
    return MembersInjectors.injectMembers(
        dealersOrderNeedConfirmPresenterMembersInjector,
        new DealersOrderNeedConfirmPresenter(
            modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creator that returns the same factory as the constructor, typed as the Factory
   * interface.
   */
  public static Factory<DealersOrderNeedConfirmPresenter> create(
      MembersInjector<DealersOrderNeedConfirmPresenter>
          dealersOrderNeedConfirmPresenterMembersInjector,
      Provider<DealersOrderNeedConfirmContract.Model> modelProvider,
      Provider<DealersOrderNeedConfirmContract.View> rootViewProvider) {
    return new DealersOrderNeedConfirmPresenter_Factory(
        dealersOrderNeedConfirmPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
