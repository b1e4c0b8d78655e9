/*
 * Dagger member injector for ASalesFinishActivity. It holds the presenter provider given to its
 * constructor or to create, and on injection passes that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which writes the activity's presenter field.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ASalesFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ASalesFinishActivity_MembersInjector implements MembersInjector<ASalesFinishActivity> {

    private final Provider<ASalesFinishPresenter> mPresenterProvider;

    public ASalesFinishActivity_MembersInjector(Provider<ASalesFinishPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ASalesFinishActivity> create(Provider<ASalesFinishPresenter> mPresenterProvider) {
        return new ASalesFinishActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * 注入出presenter
     *
     * @param instance 传入本类
     */
    @Override
    public void injectMembers(ASalesFinishActivity instance) {
        // A null instance throws NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
