/*
 * Supplies DealersOrderManagePresenter instances. get() takes the model and view from their
 * providers and constructs the presenter with them. It then runs the members injector over the new
 * object, so @Inject fields such as the error handler are set before the caller receives it.
 * Nothing is cached, so two get() calls return two distinct presenters.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DealersOrderManageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealersOrderManagePresenter_Factory
    implements Factory<DealersOrderManagePresenter> {
  private final MembersInjector<DealersOrderManagePresenter>
      dealersOrderManagePresenterMembersInjector;

  private final Provider<DealersOrderManageContract.Model> modelProvider;

  private final Provider<DealersOrderManageContract.View> rootViewProvider;

  public DealersOrderManagePresenter_Factory(
      MembersInjector<DealersOrderManagePresenter>
          dealersOrderManagePresenterMembersInjector,
      Provider<DealersOrderManageContract.Model> modelProvider,
      Provider<DealersOrderManageContract.View> rootViewProvider) {
    this.dealersOrderManagePresenterMembersInjector =
        dealersOrderManagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Constructor arguments are resolved first, and the injector's result is what the caller gets.
   */
  @Override
  public DealersOrderManagePresenter get() {
    return MembersInjectors.injectMembers(
        dealersOrderManagePresenterMembersInjector,
        new DealersOrderManagePresenter(
            modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that returns the new factory typed as the Factory interface.
   */
  public static Factory<DealersOrderManagePresenter> create(
      MembersInjector<DealersOrderManagePresenter>
          dealersOrderManagePresenterMembersInjector,
      Provider<DealersOrderManageContract.Model> modelProvider,
      Provider<DealersOrderManageContract.View> rootViewProvider) {
    return new DealersOrderManagePresenter_Factory(
        dealersOrderManagePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
