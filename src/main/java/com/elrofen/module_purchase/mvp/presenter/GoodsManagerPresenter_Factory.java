/*
 * Builds GoodsManagerPresenter objects for Dagger. get() takes a model and a view from the two
 * providers and passes them to the constructor. It then runs the members injector on the new
 * object, so its @Inject fields are set before it is returned.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.GoodsManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GoodsManagerPresenter_Factory implements Factory<GoodsManagerPresenter> {
  /**
   * Sets the presenter's field-injected members; get() applies it to every instance it creates.
   */
  private final MembersInjector<GoodsManagerPresenter> goodsManagerPresenterMembersInjector;

  private final Provider<GoodsManagerContract.Model> modelProvider;

  private final Provider<GoodsManagerContract.View> rootViewProvider;

  public GoodsManagerPresenter_Factory(
      MembersInjector<GoodsManagerPresenter> goodsManagerPresenterMembersInjector,
      Provider<GoodsManagerContract.Model> modelProvider,
      Provider<GoodsManagerContract.View> rootViewProvider) {
    this.goodsManagerPresenterMembersInjector = goodsManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsManagerPresenter get() {
    // The constructor runs first and field injection second, so injected fields are still unset
    // inside the constructor. Each call builds a new presenter.
    return MembersInjectors.injectMembers(
        goodsManagerPresenterMembersInjector,
        new GoodsManagerPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<GoodsManagerPresenter> create(
      MembersInjector<GoodsManagerPresenter> goodsManagerPresenterMembersInjector,
      Provider<GoodsManagerContract.Model> modelProvider,
      Provider<GoodsManagerContract.View> rootViewProvider) {
    // The providers are only stored here and not called, so nothing is built until get().
    return new GoodsManagerPresenter_Factory(
        goodsManagerPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
