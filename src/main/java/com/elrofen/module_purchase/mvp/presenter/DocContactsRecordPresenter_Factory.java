/*
 * Supplies DocContactsRecordPresenter instances to the injection graph. Each get call pulls a
 * model and a view from their providers, builds the presenter with them, then passes it through
 * the members injector so its annotated fields are filled. The static create method builds the
 * factory from the same three collaborators, and no state is shared between calls beyond these
 * references.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DocContactsRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocContactsRecordPresenter_Factory implements Factory<DocContactsRecordPresenter> {
  private final MembersInjector<DocContactsRecordPresenter> docContactsRecordPresenterMembersInjector;

  private final Provider<DocContactsRecordContract.Model> modelProvider;

  private final Provider<DocContactsRecordContract.View> rootViewProvider;

  /**
   * Only stores the injector and the providers; nothing is resolved or built until get is called.
   */
  public DocContactsRecordPresenter_Factory(
      MembersInjector<DocContactsRecordPresenter> docContactsRecordPresenterMembersInjector,
      Provider<DocContactsRecordContract.Model> modelProvider,
      Provider<DocContactsRecordContract.View> rootViewProvider) {
    this.docContactsRecordPresenterMembersInjector = docContactsRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DocContactsRecordPresenter get() {
    // The instance must be constructed before member injection, because the injector fills fields
    // on an existing object. This factory builds a new presenter on every call.
    return MembersInjectors.injectMembers(
        docContactsRecordPresenterMembersInjector,
        new DocContactsRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<DocContactsRecordPresenter> create(
      MembersInjector<DocContactsRecordPresenter> docContactsRecordPresenterMembersInjector,
      Provider<DocContactsRecordContract.Model> modelProvider,
      Provider<DocContactsRecordContract.View> rootViewProvider) {
    return new DocContactsRecordPresenter_Factory(docContactsRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
