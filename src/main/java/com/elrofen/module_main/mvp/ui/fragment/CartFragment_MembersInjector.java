/*
 * Supplies a CartFragment's presenter from the Provider it was built with, by handing both to the
 * base fragment's presenter injector. create is the factory.
 */
package com.elrofen.module_main.mvp.ui.fragment;

import com.telvovio.libcommon.base.BaseFragment_MembersInjector;
import com.elrofen.module_main.mvp.presenter.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
    private final Provider<CartPresenter> mPresenterProvider;

    public CartFragment_MembersInjector(Provider<CartPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CartFragment> create(Provider<CartPresenter> mPresenterProvider) {
        return new CartFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CartFragment instance) {
        // A null fragment is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
