/*
 * Injects the presenter into a SalesReturnDetailActivity for Dagger. It keeps the presenter
 * provider and passes it to the base-activity injector, which sets mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesReturnDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReturnDetailActivity_MembersInjector implements MembersInjector<SalesReturnDetailActivity> {
    private final Provider<SalesReturnDetailPresenter> mPresenterProvider;

    public SalesReturnDetailActivity_MembersInjector(Provider<SalesReturnDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SalesReturnDetailActivity> create(Provider<SalesReturnDetailPresenter> mPresenterProvider) {
        return new SalesReturnDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SalesReturnDetailActivity instance) {
        // A null activity is rejected with NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
