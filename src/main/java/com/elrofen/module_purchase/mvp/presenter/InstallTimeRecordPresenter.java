/*
 * Presenter with no request logic of its own: it links an InstallTimeRecordContract model and view
 * through BasePresenter, receives four collaborators by field injection after construction, and
 * drops them in onDestroy after the base teardown.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallTimeRecordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InstallTimeRecordPresenter extends BasePresenter<InstallTimeRecordContract.Model, InstallTimeRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InstallTimeRecordPresenter(InstallTimeRecordContract.Model model, InstallTimeRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager= null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
