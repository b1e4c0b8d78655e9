/*
 * Produces BalanceClientDetailPresenter instances. For each get(), it pulls a model and a view
 * from its providers, constructs the presenter with them, then applies the members injector to
 * fill the @Inject fields and returns the same object. Each call yields a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.BalanceClientDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalanceClientDetailPresenter_Factory
    implements Factory<BalanceClientDetailPresenter> {
  /**
   * Runs after the constructor, so the presenter's injected fields are unset during construction.
   */
  private final MembersInjector<BalanceClientDetailPresenter> balanceClientDetailPresenterMembersInjector;

  private final Provider<BalanceClientDetailContract.Model> modelProvider;

  private final Provider<BalanceClientDetailContract.View> rootViewProvider;

  public BalanceClientDetailPresenter_Factory(
      MembersInjector<BalanceClientDetailPresenter>
          balanceClientDetailPresenterMembersInjector,
      Provider<BalanceClientDetailContract.Model> modelProvider,
      Provider<BalanceClientDetailContract.View> rootViewProvider) {
    this.balanceClientDetailPresenterMembersInjector = balanceClientDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * injectMembers returns the instance it was given, which is why the constructed presenter can be
   * returned directly from this call.
   */
  @Override
  public BalanceClientDetailPresenter get() {
    return MembersInjectors.injectMembers(
        balanceClientDetailPresenterMembersInjector,
        new BalanceClientDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static helper, equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<BalanceClientDetailPresenter> create(
      MembersInjector<BalanceClientDetailPresenter>
          balanceClientDetailPresenterMembersInjector,
      Provider<BalanceClientDetailContract.Model> modelProvider,
      Provider<BalanceClientDetailContract.View> rootViewProvider) {
    return new BalanceClientDetailPresenter_Factory(
        balanceClientDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
