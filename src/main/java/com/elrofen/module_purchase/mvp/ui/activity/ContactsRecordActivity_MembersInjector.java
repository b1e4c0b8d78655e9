/*
 * Dagger members injector for ContactsRecordActivity: injectMembers throws NullPointerException
 * for a null activity and otherwise lets the base activity injector set the inherited presenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ContactsRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsRecordActivity_MembersInjector implements MembersInjector<ContactsRecordActivity> {
  /**
   * Provider passed to the base injector to supply the presenter.
   */
  private final Provider<ContactsRecordPresenter> mPresenterProvider;

  public ContactsRecordActivity_MembersInjector(
      Provider<ContactsRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsRecordActivity> create(
      Provider<ContactsRecordPresenter> mPresenterProvider) {
    return new ContactsRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
