/*
 * Dagger factory for BalanceDealerPresenter. get creates a new presenter from the model and view
 * providers and then runs the members injector, so the @Inject fields are filled only after the
 * constructor returns. Each call produces a separate instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.BalanceDealerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalanceDealerPresenter_Factory implements Factory<BalanceDealerPresenter> {
  private final MembersInjector<BalanceDealerPresenter> balanceDealerPresenterMembersInjector;

  private final Provider<BalanceDealerContract.Model> modelProvider;

  private final Provider<BalanceDealerContract.View> rootViewProvider;

  public BalanceDealerPresenter_Factory(
      MembersInjector<BalanceDealerPresenter> balanceDealerPresenterMembersInjector,
      Provider<BalanceDealerContract.Model> modelProvider,
      Provider<BalanceDealerContract.View> rootViewProvider) {
    this.balanceDealerPresenterMembersInjector = balanceDealerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Providers are resolved on every call, model before view.
   */
  @Override
  public BalanceDealerPresenter get() {
    return MembersInjectors.injectMembers(
        balanceDealerPresenterMembersInjector,
        new BalanceDealerPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static helper that wraps its three arguments in a new factory without checking them.
   */
  public static Factory<BalanceDealerPresenter> create(
      MembersInjector<BalanceDealerPresenter> balanceDealerPresenterMembersInjector,
      Provider<BalanceDealerContract.Model> modelProvider,
      Provider<BalanceDealerContract.View> rootViewProvider) {
    return new BalanceDealerPresenter_Factory(
        balanceDealerPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
