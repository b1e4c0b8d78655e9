/*
 * Dagger factory for ContactsRecordPresenter. create() wraps the members injector and the model
 * and view providers. Each get() builds a new presenter from the values the providers return, then
 * injects its fields before returning it.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ContactsRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsRecordPresenter_Factory implements Factory<ContactsRecordPresenter> {
  /**
   * Supplies the error handler, app manager, image loader and application fields, none of which
   * the constructor sets.
   */
  private final MembersInjector<ContactsRecordPresenter> contactsRecordPresenterMembersInjector;

  private final Provider<ContactsRecordContract.Model> modelProvider;

  private final Provider<ContactsRecordContract.View> rootViewProvider;

  public ContactsRecordPresenter_Factory(
      MembersInjector<ContactsRecordPresenter> contactsRecordPresenterMembersInjector,
      Provider<ContactsRecordContract.Model> modelProvider,
      Provider<ContactsRecordContract.View> rootViewProvider) {
    this.contactsRecordPresenterMembersInjector = contactsRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ContactsRecordPresenter get() {
    // The providers are queried again on every call, so whether presenters share a model or view
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        contactsRecordPresenterMembersInjector,
        new ContactsRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ContactsRecordPresenter> create(
      MembersInjector<ContactsRecordPresenter> contactsRecordPresenterMembersInjector,
      Provider<ContactsRecordContract.Model> modelProvider,
      Provider<ContactsRecordContract.View> rootViewProvider) {
    return new ContactsRecordPresenter_Factory(
        contactsRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
