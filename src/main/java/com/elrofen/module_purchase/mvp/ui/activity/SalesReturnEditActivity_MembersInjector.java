/*
 * Injects a SalesReturnEditActivity. It stores a Provider of SalesReturnEditPresenter and, on each
 * injectMembers call, passes the activity together with that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesReturnEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SalesReturnEditActivity_MembersInjector implements MembersInjector<SalesReturnEditActivity>{
    /**
     * The provider itself is kept and forwarded at injection time, not a presenter instance.
     */
    private final Provider<SalesReturnEditPresenter> mPresenterProvider;

    public SalesReturnEditActivity_MembersInjector(Provider<SalesReturnEditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory equal to calling the constructor.
     */
    public static MembersInjector<SalesReturnEditActivity> create(Provider<SalesReturnEditPresenter> mPresenterProvider){
        return new SalesReturnEditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SalesReturnEditActivity instance) {
        // A null target fails at once with NullPointerException, before any injection is tried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
