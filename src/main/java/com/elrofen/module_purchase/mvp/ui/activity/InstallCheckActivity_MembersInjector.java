/*
 * Supplies InstallCheckActivity's presenter through Dagger's MembersInjector. The provider given
 * to the constructor or to create is kept. injectMembers rejects a null activity with a
 * NullPointerException, then hands the provider to BaseActivity_MembersInjector.injectMPresenter
 * for the presenter held by the base activity.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InstallCheckActivity_MembersInjector implements MembersInjector<InstallCheckActivity> {
    private final Provider<InstallCheckPresenter> mPresenterProvider;

    public InstallCheckActivity_MembersInjector(Provider<InstallCheckPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InstallCheckActivity> create(Provider<InstallCheckPresenter> mPresenterProvider) {
        return new InstallCheckActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InstallCheckActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
