/*
 * Fills `ShoppingCartFragment`'s `mPresenter` through Dagger. It keeps the presenter provider it
 * was created with, and `injectMembers` hands it to
 * `BaseFragment_MembersInjector.injectMPresenter`, which sets the field.
 */
package com.elrofen.module_purchase.mvp.ui.fragment;

import com.telvovio.libcommon.base.BaseFragment_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ShoppingCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 这个工厂就是为了给mPresenter赋值，变相的提供ShoppingCartPresenter
public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {

    private final Provider<ShoppingCartPresenter> mPresenterProvider;

    public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory equal to the constructor, used by the generated component.
     */
    public static MembersInjector<ShoppingCartFragment> create(Provider<ShoppingCartPresenter> mPresenterProvider){
        return new ShoppingCartFragment_MembersInjector(mPresenterProvider);
    }
    @Override
    public void injectMembers(ShoppingCartFragment instance) {
        // A null fragment is rejected with a `NullPointerException` before delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
