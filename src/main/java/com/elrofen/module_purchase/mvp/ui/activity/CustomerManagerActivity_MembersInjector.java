/*
 * Dagger members injector for CustomerManagerActivity. It keeps the presenter provider given to
 * create or to the constructor, and injectMembers passes that provider, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.CustomerManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerManagerActivity_MembersInjector implements MembersInjector<CustomerManagerActivity> {
    private final Provider<CustomerManagerPresenter> mPresenterProvider;

    public CustomerManagerActivity_MembersInjector(
            Provider<CustomerManagerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CustomerManagerActivity> create(
            Provider<CustomerManagerPresenter> mPresenterProvider) {
        return new CustomerManagerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CustomerManagerActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
