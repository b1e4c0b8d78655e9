/*
 * Supplies AddrAddActivity's presenter through Dagger's MembersInjector contract. It holds a
 * Provider of AddrAddPresenter, and create() wraps one in a new injector. injectMembers() throws
 * NullPointerException for a null activity. Otherwise it passes the stored provider to the base
 * class's presenter injection.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.AddrAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddrAddActivity_MembersInjector implements MembersInjector<AddrAddActivity> {

    private final Provider<AddrAddPresenter> mPresenterProvider;

    public AddrAddActivity_MembersInjector(Provider<AddrAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddrAddActivity> create(Provider<AddrAddPresenter> mPresenterProvider) {
        return new AddrAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddrAddActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
