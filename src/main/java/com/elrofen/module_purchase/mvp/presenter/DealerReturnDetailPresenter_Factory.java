/*
 * Produces DealerReturnDetailPresenter instances for Dagger. Each get() call builds a new
 * presenter from the model and view providers, then hands it to the members injector, which sets
 * the @Inject fields before the presenter is returned.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DealerReturnDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerReturnDetailPresenter_Factory implements Factory<DealerReturnDetailPresenter> {
  /**
   * Injects the presenter's annotated fields after the constructor has run; the two providers
   * below supply the constructor arguments.
   */
  private final MembersInjector<DealerReturnDetailPresenter> dealerReturnDetailPresenterMembersInjector;

  private final Provider<DealerReturnDetailContract.Model> modelProvider;

  private final Provider<DealerReturnDetailContract.View> rootViewProvider;

  public DealerReturnDetailPresenter_Factory(
      MembersInjector<DealerReturnDetailPresenter> dealerReturnDetailPresenterMembersInjector,
      Provider<DealerReturnDetailContract.Model> modelProvider,
      Provider<DealerReturnDetailContract.View> rootViewProvider) {
    this.dealerReturnDetailPresenterMembersInjector = dealerReturnDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DealerReturnDetailPresenter get() {
    // Field injection happens only after construction, so the constructor cannot rely on the
    // injected fields.
    return MembersInjectors.injectMembers(
        dealerReturnDetailPresenterMembersInjector,
        new DealerReturnDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static factory matching the constructor; it stores its arguments and resolves nothing until
   * get().
   */
  public static Factory<DealerReturnDetailPresenter> create(
      MembersInjector<DealerReturnDetailPresenter> dealerReturnDetailPresenterMembersInjector,
      Provider<DealerReturnDetailContract.Model> modelProvider,
      Provider<DealerReturnDetailContract.View> rootViewProvider) {
    return new DealerReturnDetailPresenter_Factory(
        dealerReturnDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
