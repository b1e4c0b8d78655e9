/*
 * Creates BalanceClientPresenter instances on request. get() draws a model and a view from the
 * providers, constructs a new presenter, runs the members injector so the @Inject fields are
 * filled, and returns that presenter. No instance is kept between calls.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.BalanceClientContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalanceClientPresenter_Factory
    implements Factory<BalanceClientPresenter> {
  /**
   * Applied after the constructor, so the injected fields are null while the presenter is being
   * constructed.
   */
  private final MembersInjector<BalanceClientPresenter> balanceClientPresenterMembersInjector;

  private final Provider<BalanceClientContract.Model> modelProvider;

  private final Provider<BalanceClientContract.View> rootViewProvider;

  public BalanceClientPresenter_Factory(
      MembersInjector<BalanceClientPresenter> balanceClientPresenterMembersInjector,
      Provider<BalanceClientContract.Model> modelProvider,
      Provider<BalanceClientContract.View> rootViewProvider) {
    this.balanceClientPresenterMembersInjector = balanceClientPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BalanceClientPresenter get() {
    return MembersInjectors.injectMembers(
        balanceClientPresenterMembersInjector,
        new BalanceClientPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shorthand for the constructor with the same three arguments.
   */
  public static Factory<BalanceClientPresenter> create(
      MembersInjector<BalanceClientPresenter> balanceClientPresenterMembersInjector,
      Provider<BalanceClientContract.Model> modelProvider,
      Provider<BalanceClientContract.View> rootViewProvider) {
    return new BalanceClientPresenter_Factory(
        balanceClientPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
