/*
 * Dagger members injector for CustomerSearchActivity. It stores the CustomerSearchPresenter
 * provider, and injectMembers passes that provider, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CustomerSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSearchActivity_MembersInjector implements MembersInjector<CustomerSearchActivity> {
    private final Provider<CustomerSearchPresenter> mPresenterProvider;

    public CustomerSearchActivity_MembersInjector(
            Provider<CustomerSearchPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CustomerSearchActivity> create(
            Provider<CustomerSearchPresenter> mPresenterProvider) {
        return new CustomerSearchActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CustomerSearchActivity instance) {
        // Injecting into a null activity fails with NullPointerException before the provider is
        // used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
