/*
 * Dagger factory for InterestPresenter. Each get call constructs the presenter with the model and
 * view from their providers, then hands it to the members injector so its @Inject fields are
 * filled before it is returned. The static create method only stores the three collaborators.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InterestContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterestPresenter_Factory implements Factory<InterestPresenter> {
  /**
   * Sets the error handler, AppManager, ImageLoader and Application fields on each new instance.
   */
  private final MembersInjector<InterestPresenter> interestPresenterMembersInjector;

  private final Provider<InterestContract.Model> modelProvider;

  private final Provider<InterestContract.View> rootViewProvider;

  public InterestPresenter_Factory(
      MembersInjector<InterestPresenter> interestPresenterMembersInjector,
      Provider<InterestContract.Model> modelProvider,
      Provider<InterestContract.View> rootViewProvider) {
    this.interestPresenterMembersInjector = interestPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InterestPresenter get() {
    // The providers are resolved fresh on each call, and field injection runs only after the
    // constructor has returned.
    return MembersInjectors.injectMembers(
        interestPresenterMembersInjector,
        new InterestPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<InterestPresenter> create(
      MembersInjector<InterestPresenter> interestPresenterMembersInjector,
      Provider<InterestContract.Model> modelProvider,
      Provider<InterestContract.View> rootViewProvider) {
    return new InterestPresenter_Factory(
        interestPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
