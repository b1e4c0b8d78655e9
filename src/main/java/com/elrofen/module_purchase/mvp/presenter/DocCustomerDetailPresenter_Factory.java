/*
 * Builds DocCustomerDetailPresenter objects on request. The providers for the model and view are
 * asked for values inside get, then the members injector completes the new presenter's annotated
 * fields before it is returned. The static create method is a shortcut that wraps the three
 * collaborators in a new factory.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DocCustomerDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocCustomerDetailPresenter_Factory implements Factory<DocCustomerDetailPresenter> {
  private final MembersInjector<DocCustomerDetailPresenter> docCustomerDetailPresenterMembersInjector;

  private final Provider<DocCustomerDetailContract.Model> modelProvider;

  private final Provider<DocCustomerDetailContract.View> rootViewProvider;

  /**
   * Keeps the collaborators as given. No provider is called at this point, so building the factory
   * has no side effects.
   */
  public DocCustomerDetailPresenter_Factory(
      MembersInjector<DocCustomerDetailPresenter> docCustomerDetailPresenterMembersInjector,
      Provider<DocCustomerDetailContract.Model> modelProvider,
      Provider<DocCustomerDetailContract.View> rootViewProvider) {
    this.docCustomerDetailPresenterMembersInjector = docCustomerDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DocCustomerDetailPresenter get() {
    // Construction comes first because member injection works on an existing instance. Each call
    // yields a freshly built presenter with model and view taken from the providers at that
    // moment.
    return MembersInjectors.injectMembers(
        docCustomerDetailPresenterMembersInjector,
        new DocCustomerDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DocCustomerDetailPresenter> create(
      MembersInjector<DocCustomerDetailPresenter> docCustomerDetailPresenterMembersInjector,
      Provider<DocCustomerDetailContract.Model> modelProvider,
      Provider<DocCustomerDetailContract.View> rootViewProvider) {
    return new DocCustomerDetailPresenter_Factory(docCustomerDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
