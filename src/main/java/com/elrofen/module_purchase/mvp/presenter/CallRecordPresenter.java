/*
 * Presenter for the call-record screen: it passes its model and view to BasePresenter, holds four
 * field-injected services, and drops those services in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.CallRecordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @description 电话记录
 */
public class CallRecordPresenter extends BasePresenter<CallRecordContract.Model, CallRecordContract.View> {
    /**
     * Dagger assigns these fields only after the constructor returns, so they are still null
     * inside the constructor.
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
    public CallRecordPresenter(CallRecordContract.Model model, CallRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs BasePresenter's teardown first, then clears the injected references; code that reads
     * these fields after onDestroy gets null.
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
