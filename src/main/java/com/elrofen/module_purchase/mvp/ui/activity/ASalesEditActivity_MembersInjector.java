/*
 * Supplies an ASalesEditActivity with its ASalesEditPresenter. create wraps the Provider, and
 * injectMembers rejects a null instance with a NullPointerException, then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ASalesEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ASalesEditActivity_MembersInjector implements MembersInjector<ASalesEditActivity> {
    private final Provider<ASalesEditPresenter> mPresenterProvider;

    public ASalesEditActivity_MembersInjector(Provider<ASalesEditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ASalesEditActivity> create(
            Provider<ASalesEditPresenter> mPresenterProvider) {
        return new ASalesEditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ASalesEditActivity instance) {
        // The null check runs before the provider reaches the base injector, so a null target
        // fails here with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
