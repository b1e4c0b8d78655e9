/*
 * Builds DealerSendEditPresenter instances for dependency injection: get() takes a model and view
 * from the two providers and constructs a new presenter. It then runs the members injector to fill
 * the presenter's @Inject fields before returning it. Every get() call yields a new presenter, and
 * create is a static shorthand for the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DealerSendEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerSendEditPresenter_Factory implements Factory<DealerSendEditPresenter> {
  private final MembersInjector<DealerSendEditPresenter> dealerSendEditPresenterMembersInjector;

  private final Provider<DealerSendEditContract.Model> modelProvider;

  private final Provider<DealerSendEditContract.View> rootViewProvider;

  public DealerSendEditPresenter_Factory(
      MembersInjector<DealerSendEditPresenter> dealerSendEditPresenterMembersInjector,
      Provider<DealerSendEditContract.Model> modelProvider,
      Provider<DealerSendEditContract.View> rootViewProvider) {
    this.dealerSendEditPresenterMembersInjector = dealerSendEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Construction must come before member injection because the injected fields live on the
   * instance; injectMembers returns that same presenter once its fields are set.
   */
  @Override
  public DealerSendEditPresenter get() {
    return MembersInjectors.injectMembers(
        dealerSendEditPresenterMembersInjector,
        new DealerSendEditPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DealerSendEditPresenter> create(
      MembersInjector<DealerSendEditPresenter> dealerSendEditPresenterMembersInjector,
      Provider<DealerSendEditContract.Model> modelProvider,
      Provider<DealerSendEditContract.View> rootViewProvider) {
    return new DealerSendEditPresenter_Factory(
        dealerSendEditPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
