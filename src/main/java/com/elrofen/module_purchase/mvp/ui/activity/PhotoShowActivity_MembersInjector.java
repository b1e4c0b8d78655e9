/*
 * Dagger members injector for PhotoShowActivity: it stores the presenter provider it is given and,
 * on injectMembers, passes the activity and that provider to the base activity's injector. The
 * activity's Dagger component calls this to set mPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.PhotoShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoShowActivity_MembersInjector implements MembersInjector<PhotoShowActivity> {
    private final Provider<PhotoShowPresenter> mPresenterProvider;

    public PhotoShowActivity_MembersInjector(Provider<PhotoShowPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PhotoShowActivity> create(
            Provider<PhotoShowPresenter> mPresenterProvider) {
        return new PhotoShowActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PhotoShowActivity instance) {
        // A null activity fails here with a clear message instead of deeper inside the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
