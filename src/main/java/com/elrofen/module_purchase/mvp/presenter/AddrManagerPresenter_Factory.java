/*
 * Supplies AddrManagerPresenter instances. get() takes a model and a view from the providers,
 * constructs a new presenter with them, then runs the members injector to fill its @Inject fields
 * and returns that same instance. No instance is cached, so each get() call yields a separate
 * presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.AddrManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddrManagerPresenter_Factory implements Factory<AddrManagerPresenter> {
  private final MembersInjector<AddrManagerPresenter> addrManagerPresenterMembersInjector;

  private final Provider<AddrManagerContract.Model> modelProvider;

  private final Provider<AddrManagerContract.View> rootViewProvider;

  public AddrManagerPresenter_Factory(
      MembersInjector<AddrManagerPresenter> addrManagerPresenterMembersInjector,
      Provider<AddrManagerContract.Model> modelProvider,
      Provider<AddrManagerContract.View> rootViewProvider) {
    this.addrManagerPresenterMembersInjector = addrManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AddrManagerPresenter get() {
    return MembersInjectors.injectMembers(
        addrManagerPresenterMembersInjector,
        new AddrManagerPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<AddrManagerPresenter> create(
      MembersInjector<AddrManagerPresenter> addrManagerPresenterMembersInjector,
      Provider<AddrManagerContract.Model> modelProvider,
      Provider<AddrManagerContract.View> rootViewProvider) {
    return new AddrManagerPresenter_Factory(
        addrManagerPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
