/*
 * Presenter for the purchase cart screen. It currently holds only the injected error handler, app
 * manager, image loader and application, and drops them on destroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.PurchaseCartContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PurchaseCartPresenter extends BasePresenter<PurchaseCartContract.Model, PurchaseCartContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseCartPresenter(PurchaseCartContract.Model model, PurchaseCartContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs first; the injected references are cleared after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
