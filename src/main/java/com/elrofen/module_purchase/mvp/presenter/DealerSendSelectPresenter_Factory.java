/*
 * Supplies DealerSendSelectPresenter instances to the injector: every get() call pulls a model and
 * a view from the providers and builds a new presenter with them. It then lets the members
 * injector set the presenter's @Inject fields. The static create method just wraps the
 * constructor, keeping the three dependencies for later get() calls.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DealerSendSelectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerSendSelectPresenter_Factory implements Factory<DealerSendSelectPresenter> {
  private final MembersInjector<DealerSendSelectPresenter>
      dealerSendSelectPresenterMembersInjector;

  private final Provider<DealerSendSelectContract.Model> modelProvider;

  private final Provider<DealerSendSelectContract.View> rootViewProvider;

  public DealerSendSelectPresenter_Factory(
      MembersInjector<DealerSendSelectPresenter> dealerSendSelectPresenterMembersInjector,
      Provider<DealerSendSelectContract.Model> modelProvider,
      Provider<DealerSendSelectContract.View> rootViewProvider) {
    this.dealerSendSelectPresenterMembersInjector = dealerSendSelectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Fields injected here, such as the error handler, are therefore not available inside the
   * presenter constructor, only once injectMembers has returned the instance.
   */
  @Override
  public DealerSendSelectPresenter get() {
    return MembersInjectors.injectMembers(
        dealerSendSelectPresenterMembersInjector,
        new DealerSendSelectPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DealerSendSelectPresenter> create(
      MembersInjector<DealerSendSelectPresenter> dealerSendSelectPresenterMembersInjector,
      Provider<DealerSendSelectContract.Model> modelProvider,
      Provider<DealerSendSelectContract.View> rootViewProvider) {
    return new DealerSendSelectPresenter_Factory(
        dealerSendSelectPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
