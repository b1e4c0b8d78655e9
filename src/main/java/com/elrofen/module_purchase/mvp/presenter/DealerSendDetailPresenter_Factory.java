/*
 * Provides DealerSendDetailPresenter instances to Dagger. Each get() makes a new presenter from
 * whatever the model and view providers return, then applies the members injector so its @Inject
 * fields are set before the presenter is returned.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DealerSendDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerSendDetailPresenter_Factory implements Factory<DealerSendDetailPresenter> {
  /**
   * Sets the presenter's annotated fields once the constructor has finished; the two providers
   * below supply the constructor arguments.
   */
  private final MembersInjector<DealerSendDetailPresenter> dealerSendDetailPresenterMembersInjector;

  private final Provider<DealerSendDetailContract.Model> modelProvider;

  private final Provider<DealerSendDetailContract.View> rootViewProvider;

  public DealerSendDetailPresenter_Factory(
      MembersInjector<DealerSendDetailPresenter> dealerSendDetailPresenterMembersInjector,
      Provider<DealerSendDetailContract.Model> modelProvider,
      Provider<DealerSendDetailContract.View> rootViewProvider) {
    this.dealerSendDetailPresenterMembersInjector = dealerSendDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DealerSendDetailPresenter get() {
    // Construction precedes injection, so the constructor runs while the injected fields are still
    // unset.
    return MembersInjectors.injectMembers(
        dealerSendDetailPresenterMembersInjector,
        new DealerSendDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static form of the constructor: it only keeps the arguments, and the providers are first read
   * in get().
   */
  public static Factory<DealerSendDetailPresenter> create(
      MembersInjector<DealerSendDetailPresenter> dealerSendDetailPresenterMembersInjector,
      Provider<DealerSendDetailContract.Model> modelProvider,
      Provider<DealerSendDetailContract.View> rootViewProvider) {
    return new DealerSendDetailPresenter_Factory(
        dealerSendDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
