/*
 * Injects a SignConfirmActivity. It keeps a Provider of SignConfirmPresenter and, on each
 * injectMembers call, gives the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SignConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SignConfirmActivity_MembersInjector implements MembersInjector<SignConfirmActivity> {
    /**
     * Held for the injector's lifetime and forwarded unchanged.
     */
    private final Provider<SignConfirmPresenter> mPresenterProvider;

    public SignConfirmActivity_MembersInjector(Provider<SignConfirmPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<SignConfirmActivity> create(Provider<SignConfirmPresenter> mPresenterProvider) {
        return new SignConfirmActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SignConfirmActivity instance) {
        // Fails fast with NullPointerException on a null target, before the base injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
