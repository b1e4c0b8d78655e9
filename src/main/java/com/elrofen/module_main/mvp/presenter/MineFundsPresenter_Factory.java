/*
 * Creates MineFundsPresenter instances for the injection graph. get constructs the presenter from
 * a model and a view taken from their providers, then runs the members injector to fill its
 * @Inject fields before returning it. Each get call makes a new instance.
 */
package com.elrofen.module_main.mvp.presenter;

import com.elrofen.module_main.mvp.contract.MineFundsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineFundsPresenter_Factory implements Factory<MineFundsPresenter> {
  /**
   * Applied after construction, so the injected fields are available only once get returns.
   */
  private final MembersInjector<MineFundsPresenter> mineFundsPresenterMembersInjector;

  private final Provider<MineFundsContract.Model> modelProvider;

  private final Provider<MineFundsContract.View> rootViewProvider;

  public MineFundsPresenter_Factory(
      MembersInjector<MineFundsPresenter> mineFundsPresenterMembersInjector,
      Provider<MineFundsContract.Model> modelProvider,
      Provider<MineFundsContract.View> rootViewProvider) {
    this.mineFundsPresenterMembersInjector = mineFundsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MineFundsPresenter get() {
    return MembersInjectors.injectMembers(
        mineFundsPresenterMembersInjector,
        new MineFundsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<MineFundsPresenter> create(
      MembersInjector<MineFundsPresenter> mineFundsPresenterMembersInjector,
      Provider<MineFundsContract.Model> modelProvider,
      Provider<MineFundsContract.View> rootViewProvider) {
    return new MineFundsPresenter_Factory(
        mineFundsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
