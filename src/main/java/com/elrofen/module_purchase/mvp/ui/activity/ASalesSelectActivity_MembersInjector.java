/*
 * Dagger member injector for ASalesSelectActivity. It holds the presenter provider given to its
 * constructor or to create, and on injection passes that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which writes the activity's presenter field.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.ASalesSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ASalesSelectActivity_MembersInjector implements MembersInjector<ASalesSelectActivity> {

    private final Provider<ASalesSelectPresenter> mPresenterProvider;

    public ASalesSelectActivity_MembersInjector(Provider<ASalesSelectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ASalesSelectActivity> create(Provider<ASalesSelectPresenter> mPresenterProvider) {
        return new ASalesSelectActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * 注入出presenter
     *
     * @param instance 传入本类
     */
    @Override
    public void injectMembers(ASalesSelectActivity instance) {
        // A null instance throws NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
