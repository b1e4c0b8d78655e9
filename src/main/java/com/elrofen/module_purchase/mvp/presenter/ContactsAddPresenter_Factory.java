/*
 * Dagger factory for ContactsAddPresenter. get() takes a model and a view from their providers and
 * calls the injecting constructor. It then runs the members injector, which sets the presenter's
 * @Inject fields. Each call to get() builds a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ContactsAddContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsAddPresenter_Factory implements Factory<ContactsAddPresenter> {
  /**
   * Sets the field-injected members, such as the error handler and the application, after the
   * constructor has returned.
   */
  private final MembersInjector<ContactsAddPresenter> contactsAddPresenterMembersInjector;

  private final Provider<ContactsAddContract.Model> modelProvider;

  private final Provider<ContactsAddContract.View> rootViewProvider;

  public ContactsAddPresenter_Factory(
      MembersInjector<ContactsAddPresenter> contactsAddPresenterMembersInjector,
      Provider<ContactsAddContract.Model> modelProvider,
      Provider<ContactsAddContract.View> rootViewProvider) {
    this.contactsAddPresenterMembersInjector = contactsAddPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ContactsAddPresenter get() {
    // The presenter is constructed before its members are injected, so its injected fields stay
    // null until injectMembers returns.
    return MembersInjectors.injectMembers(
        contactsAddPresenterMembersInjector,
        new ContactsAddPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ContactsAddPresenter> create(
      MembersInjector<ContactsAddPresenter> contactsAddPresenterMembersInjector,
      Provider<ContactsAddContract.Model> modelProvider,
      Provider<ContactsAddContract.View> rootViewProvider) {
    // Equivalent to calling the constructor; it only keeps the three arguments for later get()
    // calls.
    return new ContactsAddPresenter_Factory(
        contactsAddPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
