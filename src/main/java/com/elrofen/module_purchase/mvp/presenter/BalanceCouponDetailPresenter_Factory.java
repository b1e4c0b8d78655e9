/*
 * Dagger factory that builds a BalanceCouponDetailPresenter. get constructs a fresh presenter from
 * the model and view providers, then lets the members injector fill its @Inject fields before
 * returning it. Each get call therefore yields a new instance, and the constructor runs before
 * field injection, so the injected fields are still null inside the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.BalanceCouponDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalanceCouponDetailPresenter_Factory
    implements Factory<BalanceCouponDetailPresenter> {
  private final MembersInjector<BalanceCouponDetailPresenter>
      balanceCouponDetailPresenterMembersInjector;

  private final Provider<BalanceCouponDetailContract.Model> modelProvider;

  private final Provider<BalanceCouponDetailContract.View> rootViewProvider;

  public BalanceCouponDetailPresenter_Factory(
      MembersInjector<BalanceCouponDetailPresenter> balanceCouponDetailPresenterMembersInjector,
      Provider<BalanceCouponDetailContract.Model> modelProvider,
      Provider<BalanceCouponDetailContract.View> rootViewProvider) {
    this.balanceCouponDetailPresenterMembersInjector =
        balanceCouponDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Both providers are queried on every call, model first, then view.
   */
  @Override
  public BalanceCouponDetailPresenter get() {
    return MembersInjectors.injectMembers(
        balanceCouponDetailPresenterMembersInjector,
        new BalanceCouponDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory without validating them.
   */
  public static Factory<BalanceCouponDetailPresenter> create(
      MembersInjector<BalanceCouponDetailPresenter> balanceCouponDetailPresenterMembersInjector,
      Provider<BalanceCouponDetailContract.Model> modelProvider,
      Provider<BalanceCouponDetailContract.View> rootViewProvider) {
    return new BalanceCouponDetailPresenter_Factory(
        balanceCouponDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
