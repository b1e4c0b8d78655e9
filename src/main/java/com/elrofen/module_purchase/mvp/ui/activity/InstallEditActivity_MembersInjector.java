/*
 * Supplies InstallEditActivity's presenter through Dagger's MembersInjector. It keeps the
 * presenter provider given to create or the constructor. injectMembers throws NullPointerException
 * on a null activity, otherwise delegating to BaseActivity_MembersInjector.injectMPresenter so
 * that the base activity's presenter comes from that provider.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.InstallEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InstallEditActivity_MembersInjector implements MembersInjector<InstallEditActivity> {
    private final Provider<InstallEditPresenter> mPresenterProvider;

    public InstallEditActivity_MembersInjector(Provider<InstallEditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InstallEditActivity> create(Provider<InstallEditPresenter> mPresenterProvider) {
        return new InstallEditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InstallEditActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
