/*
 * Wraps a model and view via BasePresenter and receives four helpers by field injection. Its only
 * behaviour is clearing those helpers on destruction.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.SubmitSucContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SubmitSucPresenter extends BasePresenter<SubmitSucContract.Model, SubmitSucContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public SubmitSucPresenter(SubmitSucContract.Model model, SubmitSucContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The superclass teardown runs first. The four helper fields are then set to null, so any use
     * after destruction sees null.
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
