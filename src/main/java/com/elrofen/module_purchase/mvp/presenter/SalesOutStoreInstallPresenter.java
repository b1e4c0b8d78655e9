/*
 * Presenter for the sales outbound install screen. It defines no request methods: it passes model
 * and view to the base class and holds four injected collaborators, which onDestroy releases after
 * the base teardown.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreInstallContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SalesOutStoreInstallPresenter extends BasePresenter<SalesOutStoreInstallContract.Model, SalesOutStoreInstallContract.View> {
    /**
     * Injected after construction, so it is unset inside the constructor.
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
    public SalesOutStoreInstallPresenter(SalesOutStoreInstallContract.Model model, SalesOutStoreInstallContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
