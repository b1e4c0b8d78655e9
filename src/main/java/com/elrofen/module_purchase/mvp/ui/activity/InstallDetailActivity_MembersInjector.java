/*
 * Supplies InstallDetailActivity's presenter through Dagger's MembersInjector. The presenter
 * provider passed to create or the constructor is kept. injectMembers refuses a null activity with
 * a NullPointerException, then delegates to BaseActivity_MembersInjector.injectMPresenter with
 * that provider for the presenter in the base activity.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InstallDetailActivity_MembersInjector implements MembersInjector<InstallDetailActivity> {
    private final Provider<InstallDetailPresenter> mPresenterProvider;

    public InstallDetailActivity_MembersInjector(Provider<InstallDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InstallDetailActivity> create(Provider<InstallDetailPresenter> mPresenterProvider) {
        return new InstallDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InstallDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
