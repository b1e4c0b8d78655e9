/*
 * Dagger factory for CancelProductPresenter. get() constructs a presenter from the model and view
 * providers and then injects its fields. This also sets mErrorHandler, which both request
 * subscribers in the presenter are created with. That handler is therefore in place before
 * getCancelProduct or submitCancel can be called on the returned object.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CancelProductContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelProductPresenter_Factory implements Factory<CancelProductPresenter> {
  private final MembersInjector<CancelProductPresenter> cancelProductPresenterMembersInjector;

  private final Provider<CancelProductContract.Model> modelProvider;

  private final Provider<CancelProductContract.View> rootViewProvider;

  public CancelProductPresenter_Factory(
      MembersInjector<CancelProductPresenter> cancelProductPresenterMembersInjector,
      Provider<CancelProductContract.Model> modelProvider,
      Provider<CancelProductContract.View> rootViewProvider) {
    this.cancelProductPresenterMembersInjector = cancelProductPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CancelProductPresenter get() {
    // The providers are called on every get(), so whether presenters share a model or a view
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        cancelProductPresenterMembersInjector,
        new CancelProductPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Wraps the three providers in a new factory without requesting anything from them.
   */
  public static Factory<CancelProductPresenter> create(
      MembersInjector<CancelProductPresenter> cancelProductPresenterMembersInjector,
      Provider<CancelProductContract.Model> modelProvider,
      Provider<CancelProductContract.View> rootViewProvider) {
    return new CancelProductPresenter_Factory(
        cancelProductPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
