/*
 * Presenter that connects a MainContract model and view through BasePresenter. It holds four
 * injected helpers and clears them on destroy, and it adds no request logic of its own.
 */
package com.elrofen.module_main.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.mvp.contract.MainContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    // Field order is the order of the providers the checked-in Dagger component passes to the
    // generated members injector.
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and view come in through the constructor. The four fields below are injected
     * afterwards and are null until then.
     */
    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then the injected references are cleared, so the
        // presenter holds no helpers after this call.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
