/*
 * Injects a SendGoodsRecordActivity. It holds a Provider of SendGoodsRecordPresenter and passes
 * it, with the target, to BaseActivity_MembersInjector.injectMPresenter whenever injectMembers
 * runs.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.base.BaseActivity_MembersInjector;
import com.elrofen.module_purchase.mvp.presenter.SendGoodsRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SendGoodsRecordActivity_MembersInjector implements MembersInjector<SendGoodsRecordActivity>{
    /**
     * The same provider object is reused for every injection.
     */
    private final Provider<SendGoodsRecordPresenter> mPresenterProvider;

    public SendGoodsRecordActivity_MembersInjector(Provider<SendGoodsRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that returns a new injector around the given provider.
     */
    public static MembersInjector<SendGoodsRecordActivity> create(Provider<SendGoodsRecordPresenter> mPresenterProvider){
        return new SendGoodsRecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SendGoodsRecordActivity instance) {
        // Refuses a null target with NullPointerException, before BaseActivity_MembersInjector is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
