/*
 * Presenter that connects an AboutContract model and view through BasePresenter. Beyond that, it
 * only holds four injected helpers and releases them when destroyed.
 */
package com.elrofen.module_main.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.mvp.contract.AboutContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
    /**
     * These fields are filled by member injection after the constructor returns, so they are still
     * null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then each injected reference is cleared. After
        // onDestroy, these fields are null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
