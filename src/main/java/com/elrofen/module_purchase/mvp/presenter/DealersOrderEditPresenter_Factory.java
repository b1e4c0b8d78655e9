/*
 * Builds a DealersOrderEditPresenter on each request. get() takes a model and a view from their
 * providers and passes both to the presenter's constructor. It then hands the new object to the
 * members injector, so the @Inject fields are filled before the presenter is returned. The factory
 * caches nothing, so every get() call yields a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DealersOrderEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealersOrderEditPresenter_Factory
    implements Factory<DealersOrderEditPresenter> {
  private final MembersInjector<DealersOrderEditPresenter>
      dealersOrderEditPresenterMembersInjector;

  private final Provider<DealersOrderEditContract.Model> modelProvider;

  private final Provider<DealersOrderEditContract.View> rootViewProvider;

  public DealersOrderEditPresenter_Factory(
      MembersInjector<DealersOrderEditPresenter>
          dealersOrderEditPresenterMembersInjector,
      Provider<DealersOrderEditContract.Model> modelProvider,
      Provider<DealersOrderEditContract.View> rootViewProvider) {
    this.dealersOrderEditPresenterMembersInjector =
        dealersOrderEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Both providers are read before injection starts, so a provider that throws stops creation
   * before any field is set.
   */
  @Override
  public DealersOrderEditPresenter get() {
    return MembersInjectors.injectMembers(
        dealersOrderEditPresenterMembersInjector,
        new DealersOrderEditPresenter(
            modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shortcut with the same effect as the constructor, returned through the Factory
   * interface type.
   */
  public static Factory<DealersOrderEditPresenter> create(
      MembersInjector<DealersOrderEditPresenter>
          dealersOrderEditPresenterMembersInjector,
      Provider<DealersOrderEditContract.Model> modelProvider,
      Provider<DealersOrderEditContract.View> rootViewProvider) {
    return new DealersOrderEditPresenter_Factory(
        dealersOrderEditPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
