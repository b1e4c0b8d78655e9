/*
 * Supplies InstallCommentActivity's presenter through Dagger's MembersInjector. create and the
 * constructor keep the presenter provider. injectMembers throws NullPointerException for a null
 * activity and otherwise passes the provider to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the presenter held by the shared base activity.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InstallCommentActivity_MembersInjector implements MembersInjector<InstallCommentActivity> {
    private final Provider<InstallCommentPresenter> mPresenterProvider;

    public InstallCommentActivity_MembersInjector(Provider<InstallCommentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InstallCommentActivity> create(Provider<InstallCommentPresenter> mPresenterProvider) {
        return new InstallCommentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InstallCommentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
