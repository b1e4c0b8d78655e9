/*
 * Dagger members injector for ContactsAddActivity: injectMembers throws NullPointerException for a
 * null activity and otherwise lets the base activity injector set the inherited presenter from the
 * provider.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ContactsAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsAddActivity_MembersInjector implements MembersInjector<ContactsAddActivity> {
  private final Provider<ContactsAddPresenter> mPresenterProvider;

  public ContactsAddActivity_MembersInjector(Provider<ContactsAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsAddActivity> create(
      Provider<ContactsAddPresenter> mPresenterProvider) {
    return new ContactsAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is set by the base activity's injector, not by this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
