/*
 * Creates DealerReturnEditPresenter instances for Dagger. Every get() constructs a new presenter
 * from the current model and view provider values, then runs the members injector so its @Inject
 * fields are filled before it is returned.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DealerReturnEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealerReturnEditPresenter_Factory implements Factory<DealerReturnEditPresenter> {
  /**
   * Sets the presenter's annotated fields after construction; the constructor arguments come from
   * the two providers below.
   */
  private final MembersInjector<DealerReturnEditPresenter> dealerReturnEditPresenterMembersInjector;

  private final Provider<DealerReturnEditContract.Model> modelProvider;

  private final Provider<DealerReturnEditContract.View> rootViewProvider;

  public DealerReturnEditPresenter_Factory(
      MembersInjector<DealerReturnEditPresenter> dealerReturnEditPresenterMembersInjector,
      Provider<DealerReturnEditContract.Model> modelProvider,
      Provider<DealerReturnEditContract.View> rootViewProvider) {
    this.dealerReturnEditPresenterMembersInjector = dealerReturnEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DealerReturnEditPresenter get() {
    // Because injection follows construction, the injected fields are still null inside the
    // constructor.
    return MembersInjectors.injectMembers(
        dealerReturnEditPresenterMembersInjector,
        new DealerReturnEditPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Equivalent to the constructor: the three arguments are stored and the providers are not
   * queried until get().
   */
  public static Factory<DealerReturnEditPresenter> create(
      MembersInjector<DealerReturnEditPresenter> dealerReturnEditPresenterMembersInjector,
      Provider<DealerReturnEditContract.Model> modelProvider,
      Provider<DealerReturnEditContract.View> rootViewProvider) {
    return new DealerReturnEditPresenter_Factory(
        dealerReturnEditPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
