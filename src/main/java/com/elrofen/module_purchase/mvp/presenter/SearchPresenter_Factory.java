/*
 * Builds a SearchPresenter for Dagger. Each get() takes a model and a view from their providers
 * and passes them to the constructor. It then runs the members injector on the new object, so its
 * @Inject fields are set before it is returned. The static create wraps the three dependencies in
 * a new factory.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SearchPresenter get() {
    // The presenter has to exist before injection, because the injector writes fields into a
    // finished instance. That same instance is then returned.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector,
        new SearchPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * The factory holds only the three references it is given, so each call yields an independent
   * factory.
   */
  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider) {
    return new SearchPresenter_Factory(
        searchPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
