/*
 * Supplies AddrManagerActivity's presenter through Dagger's MembersInjector contract. create()
 * wraps a Provider of AddrManagerPresenter in a new injector. injectMembers() throws
 * NullPointerException for a null activity. Otherwise it hands the stored provider to the base
 * class's presenter injection, the same path AddrAddActivity uses.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.AddrManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddrManagerActivity_MembersInjector implements MembersInjector<AddrManagerActivity> {

    private final Provider<AddrManagerPresenter> mPresenterProvider;

    public AddrManagerActivity_MembersInjector(Provider<AddrManagerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddrManagerActivity> create(Provider<AddrManagerPresenter> mPresenterProvider) {
        return new AddrManagerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddrManagerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
