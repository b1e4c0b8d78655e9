/*
 * Holds a model and view through BasePresenter plus four field-injected helpers. It adds no logic
 * beyond releasing those helpers when destroyed.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.SendGoodsRecordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SendGoodsRecordPresenter extends BasePresenter<SendGoodsRecordContract.Model, SendGoodsRecordContract.View> {
    /**
     * Dagger's members injector fills these fields after the constructor returns, so they are
     * still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public SendGoodsRecordPresenter(SendGoodsRecordContract.Model model, SendGoodsRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the four references so that a leftover handle on
     * this presenter keeps none of them reachable.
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
