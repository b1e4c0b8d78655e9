/*
 * Holds a model and view through BasePresenter plus four field-injected helpers. It has no logic
 * of its own other than letting them go in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.StoresOwnContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StoresOwnPresenter extends BasePresenter<StoresOwnContract.Model, StoresOwnContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public StoresOwnPresenter(StoresOwnContract.Model model, StoresOwnContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs before the fields are cleared; after this call the helpers are null and
     * must not be used.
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
