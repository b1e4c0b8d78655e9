/*
 * Injects PurchasePayActivity's presenter: the injector keeps a presenter provider, and
 * injectMembers passes the activity and that provider to the base-activity injector, which sets
 * mPresenter. A null activity throws NullPointerException before anything is injected.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PurchasePayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PurchasePayActivity_MembersInjector implements MembersInjector<PurchasePayActivity> {

    private final Provider<PurchasePayPresenter> mPresenterProvider;

    public PurchasePayActivity_MembersInjector(Provider<PurchasePayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PurchasePayActivity> create(
            Provider<PurchasePayPresenter> mPresenterProvider) {
        return new PurchasePayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PurchasePayActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegated because mPresenter is set through BaseActivity's injector rather than declared
        // in PurchasePayActivity.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, mPresenterProvider);
    }
}
