/*
 * Creates DocCustomerEditPresenter objects for the injection graph. On each get it obtains a model
 * and a view from the providers, constructs the presenter, and lets the members injector fill the
 * annotated fields. create is a static helper that returns a new factory built from the same three
 * arguments.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DocCustomerEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocCustomerEditPresenter_Factory implements Factory<DocCustomerEditPresenter> {
  private final MembersInjector<DocCustomerEditPresenter> docCustomerEditPresenterMembersInjector;

  private final Provider<DocCustomerEditContract.Model> modelProvider;

  private final Provider<DocCustomerEditContract.View> rootViewProvider;

  /**
   * Only saves the injector and providers; resolution is deferred to get.
   */
  public DocCustomerEditPresenter_Factory(
      MembersInjector<DocCustomerEditPresenter> docCustomerEditPresenterMembersInjector,
      Provider<DocCustomerEditContract.Model> modelProvider,
      Provider<DocCustomerEditContract.View> rootViewProvider) {
    this.docCustomerEditPresenterMembersInjector = docCustomerEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DocCustomerEditPresenter get() {
    // The presenter is built first and injected second, since field injection needs an existing
    // object. A new instance is produced by every call to get.
    return MembersInjectors.injectMembers(
        docCustomerEditPresenterMembersInjector,
        new DocCustomerEditPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DocCustomerEditPresenter> create(
      MembersInjector<DocCustomerEditPresenter> docCustomerEditPresenterMembersInjector,
      Provider<DocCustomerEditContract.Model> modelProvider,
      Provider<DocCustomerEditContract.View> rootViewProvider) {
    return new DocCustomerEditPresenter_Factory(docCustomerEditPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
