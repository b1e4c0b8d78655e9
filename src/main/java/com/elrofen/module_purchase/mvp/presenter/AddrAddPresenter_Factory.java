/*
 * Builds AddrAddPresenter instances for Dagger. Each get() asks the two providers for a model and
 * a view, runs the constructor with them, and then applies the members injector, so the @Inject
 * fields are filled after construction, not during it. create is a static shorthand for the
 * constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.AddrAddContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddrAddPresenter_Factory implements Factory<AddrAddPresenter> {
  private final MembersInjector<AddrAddPresenter> addrAddPresenterMembersInjector;

  private final Provider<AddrAddContract.Model> modelProvider;

  private final Provider<AddrAddContract.View> rootViewProvider;

  public AddrAddPresenter_Factory(
      MembersInjector<AddrAddPresenter> addrAddPresenterMembersInjector,
      Provider<AddrAddContract.Model> modelProvider,
      Provider<AddrAddContract.View> rootViewProvider) {
    this.addrAddPresenterMembersInjector = addrAddPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AddrAddPresenter get() {
    return MembersInjectors.injectMembers(
        addrAddPresenterMembersInjector,
        new AddrAddPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<AddrAddPresenter> create(
      MembersInjector<AddrAddPresenter> addrAddPresenterMembersInjector,
      Provider<AddrAddContract.Model> modelProvider,
      Provider<AddrAddContract.View> rootViewProvider) {
    return new AddrAddPresenter_Factory(
        addrAddPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
