/*
 * Produces DealersOrderNeedSendGoodsPresenter instances on demand. get() first resolves the model
 * and view providers and passes them to the presenter's constructor. It then runs the members
 * injector, which fills the presenter's @Inject fields. The fully injected object is returned, and
 * a new one is built on every call because nothing is stored.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedSendGoodsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealersOrderNeedSendGoodsPresenter_Factory
    implements Factory<DealersOrderNeedSendGoodsPresenter> {
  private final MembersInjector<DealersOrderNeedSendGoodsPresenter>
      dealersOrderNeedSendGoodsPresenterMembersInjector;

  private final Provider<DealersOrderNeedSendGoodsContract.Model> modelProvider;

  /**
   * Source of the view that receives send-goods results and the page total.
   */
  private final Provider<DealersOrderNeedSendGoodsContract.View> rootViewProvider;

  public DealersOrderNeedSendGoodsPresenter_Factory(
      MembersInjector<DealersOrderNeedSendGoodsPresenter>
          dealersOrderNeedSendGoodsPresenterMembersInjector,
      Provider<DealersOrderNeedSendGoodsContract.Model> modelProvider,
      Provider<DealersOrderNeedSendGoodsContract.View> rootViewProvider) {
    this.dealersOrderNeedSendGoodsPresenterMembersInjector =
        dealersOrderNeedSendGoodsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * If either provider throws, no presenter is built and no injection happens.
   */
  @Override
  public DealersOrderNeedSendGoodsPresenter get() {
    return MembersInjectors.injectMembers(
        dealersOrderNeedSendGoodsPresenterMembersInjector,
        new DealersOrderNeedSendGoodsPresenter(
            modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor, exposed as the Factory interface type.
   */
  public static Factory<DealersOrderNeedSendGoodsPresenter> create(
      MembersInjector<DealersOrderNeedSendGoodsPresenter>
          dealersOrderNeedSendGoodsPresenterMembersInjector,
      Provider<DealersOrderNeedSendGoodsContract.Model> modelProvider,
      Provider<DealersOrderNeedSendGoodsContract.View> rootViewProvider) {
    return new DealersOrderNeedSendGoodsPresenter_Factory(
        dealersOrderNeedSendGoodsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
