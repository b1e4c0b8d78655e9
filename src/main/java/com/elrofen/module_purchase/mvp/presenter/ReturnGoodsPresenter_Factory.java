/*
 * Produces ReturnGoodsPresenter objects. get() constructs one from the model and view providers,
 * then runs the members injector so its @Inject fields are set. No instance is kept, so every
 * get() call yields a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ReturnGoodsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReturnGoodsPresenter_Factory implements Factory<ReturnGoodsPresenter> {
  /**
   * Sets the presenter's injected fields after construction, so those fields are unavailable
   * inside the constructor.
   */
  private final MembersInjector<ReturnGoodsPresenter> returnGoodsPresenterMembersInjector;

  private final Provider<ReturnGoodsContract.Model> modelProvider;

  private final Provider<ReturnGoodsContract.View> rootViewProvider;

  public ReturnGoodsPresenter_Factory(
      MembersInjector<ReturnGoodsPresenter> returnGoodsPresenterMembersInjector,
      Provider<ReturnGoodsContract.Model> modelProvider,
      Provider<ReturnGoodsContract.View> rootViewProvider) {
    this.returnGoodsPresenterMembersInjector = returnGoodsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ReturnGoodsPresenter get() {
    return MembersInjectors.injectMembers(
        returnGoodsPresenterMembersInjector,
        new ReturnGoodsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static factory method that only records its three arguments; get() does the building.
   */
  public static Factory<ReturnGoodsPresenter> create(
      MembersInjector<ReturnGoodsPresenter> returnGoodsPresenterMembersInjector,
      Provider<ReturnGoodsContract.Model> modelProvider,
      Provider<ReturnGoodsContract.View> rootViewProvider) {
    return new ReturnGoodsPresenter_Factory(
        returnGoodsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
