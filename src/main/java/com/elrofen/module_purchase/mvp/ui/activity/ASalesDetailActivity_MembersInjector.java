/*
 * Supplies an ASalesDetailActivity with its presenter. create wraps a presenter Provider, and
 * injectMembers refuses a null instance with a NullPointerException before handing that provider
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ASalesDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ASalesDetailActivity_MembersInjector implements MembersInjector<ASalesDetailActivity> {
    private final Provider<ASalesDetailPresenter> mPresenterProvider;

    public ASalesDetailActivity_MembersInjector(Provider<ASalesDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ASalesDetailActivity> create(
            Provider<ASalesDetailPresenter> mPresenterProvider) {
        return new ASalesDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ASalesDetailActivity instance) {
        // The null check runs before the provider is passed on, so a null target fails here with a
        // clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
