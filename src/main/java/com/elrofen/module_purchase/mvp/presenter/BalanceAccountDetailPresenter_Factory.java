/*
 * Creates BalanceAccountDetailPresenter objects on demand. get() builds a new presenter from a
 * model and a view just taken from the providers, hands it to the members injector so its @Inject
 * fields are set, and returns it. Nothing is cached between calls.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.BalanceAccountDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalanceAccountDetailPresenter_Factory
    implements Factory<BalanceAccountDetailPresenter> {
  /**
   * Sets the presenter's field dependencies after construction; those fields are null while the
   * constructor runs.
   */
  private final MembersInjector<BalanceAccountDetailPresenter>
      balanceAccountDetailPresenterMembersInjector;

  /**
   * Asked once per get(), so each presenter receives whatever model this provider returns at that
   * moment.
   */
  private final Provider<BalanceAccountDetailContract.Model> modelProvider;

  private final Provider<BalanceAccountDetailContract.View> rootViewProvider;

  public BalanceAccountDetailPresenter_Factory(
      MembersInjector<BalanceAccountDetailPresenter> balanceAccountDetailPresenterMembersInjector,
      Provider<BalanceAccountDetailContract.Model> modelProvider,
      Provider<BalanceAccountDetailContract.View> rootViewProvider) {
    this.balanceAccountDetailPresenterMembersInjector =
        balanceAccountDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BalanceAccountDetailPresenter get() {
    return MembersInjectors.injectMembers(
        balanceAccountDetailPresenterMembersInjector,
        new BalanceAccountDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shorthand for the constructor, returning the factory under its Factory interface.
   */
  public static Factory<BalanceAccountDetailPresenter> create(
      MembersInjector<BalanceAccountDetailPresenter> balanceAccountDetailPresenterMembersInjector,
      Provider<BalanceAccountDetailContract.Model> modelProvider,
      Provider<BalanceAccountDetailContract.View> rootViewProvider) {
    return new BalanceAccountDetailPresenter_Factory(
        balanceAccountDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
