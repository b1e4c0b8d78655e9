/*
 * Produces GoodsDetailPresenter instances. get asks the providers for a model and a view,
 * constructs the presenter, then runs the members injector so the annotated fields are set before
 * the presenter is handed out. create is a static convenience that builds the factory from the
 * three collaborators.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.GoodsDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
  private final MembersInjector<GoodsDetailPresenter> goodsDetailPresenterMembersInjector;

  private final Provider<GoodsDetailContract.Model> modelProvider;

  private final Provider<GoodsDetailContract.View> rootViewProvider;

  /**
   * Holds references only; no presenter, model or view is created here.
   */
  public GoodsDetailPresenter_Factory(
      MembersInjector<GoodsDetailPresenter> goodsDetailPresenterMembersInjector,
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider) {
    this.goodsDetailPresenterMembersInjector = goodsDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsDetailPresenter get() {
    // Member injection needs an existing object, so construction comes first. This factory creates
    // a new presenter on every call.
    return MembersInjectors.injectMembers(
        goodsDetailPresenterMembersInjector,
        new GoodsDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<GoodsDetailPresenter> create(
      MembersInjector<GoodsDetailPresenter> goodsDetailPresenterMembersInjector,
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider) {
    return new GoodsDetailPresenter_Factory(goodsDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
