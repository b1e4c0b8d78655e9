/*
 * Supplies InstallFinishActivity's presenter through Dagger's MembersInjector. It stores the
 * presenter provider from create or the constructor. injectMembers rejects a null activity with a
 * NullPointerException and then calls BaseActivity_MembersInjector.injectMPresenter with that
 * provider to fill the presenter kept by the base activity.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InstallFinishActivity_MembersInjector implements MembersInjector<InstallFinishActivity> {
    private final Provider<InstallFinishPresenter> mPresenterProvider;

    public InstallFinishActivity_MembersInjector(Provider<InstallFinishPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InstallFinishActivity> create(Provider<InstallFinishPresenter> mPresenterProvider) {
        return new InstallFinishActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InstallFinishActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
