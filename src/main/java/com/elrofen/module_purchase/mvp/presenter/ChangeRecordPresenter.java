/*
 * Presenter for the change-record screen: its model and view go to BasePresenter, and it keeps
 * four field-injected services that it releases when destroyed.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.ChangeRecordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ChangeRecordPresenter extends BasePresenter<ChangeRecordContract.Model, ChangeRecordContract.View> {
    /**
     * Dagger sets these fields only after the constructor returns, so they are null inside it.
     */
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ChangeRecordPresenter(ChangeRecordContract.Model model, ChangeRecordContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Calls BasePresenter's teardown first, then nulls the four injected fields; reading them
     * after this point yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
