/*
 * Dagger members injector for PdfSignActivity: it keeps the presenter provider it is built with
 * and, on injectMembers, passes the activity and that provider to the base activity's injector.
 * The activity's Dagger component calls this to set mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PdfSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfSignActivity_MembersInjector implements MembersInjector<PdfSignActivity> {
    private final Provider<PdfSignPresenter> mPresenterProvider;

    public PdfSignActivity_MembersInjector(Provider<PdfSignPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PdfSignActivity> create(
            Provider<PdfSignPresenter> mPresenterProvider) {
        return new PdfSignActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PdfSignActivity instance) {
        // Refuses a null activity so the failure surfaces here rather than in the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter provider is passed along as is; the base injector decides when to obtain
        // the presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
