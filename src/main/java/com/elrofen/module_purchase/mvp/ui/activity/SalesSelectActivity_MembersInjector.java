/*
 * Injects a SalesSelectActivity. It keeps a Provider of SalesSelectPresenter and hands it, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter on each injectMembers call.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SalesSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SalesSelectActivity_MembersInjector implements MembersInjector<SalesSelectActivity>{
    /**
     * Stored as given and forwarded on every injection.
     */
    private final Provider<SalesSelectPresenter> mPresenterProvider;

    public SalesSelectActivity_MembersInjector(Provider<SalesSelectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that just wraps the constructor.
     */
    public static MembersInjector<SalesSelectActivity> create(Provider<SalesSelectPresenter> mPresenterProvider){
        return new SalesSelectActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SalesSelectActivity instance) {
        // A null target is rejected with NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
