/*
 * Presenter that connects a CartContract model and view through BasePresenter. Its only other job
 * is to keep four injected helpers and clear them on destroy.
 */
package com.elrofen.module_main.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.mvp.contract.CartContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CartPresenter extends BasePresenter<CartContract.Model, CartContract.View> {
    /**
     * Injected after construction by the members injector, so none of these fields can be used
     * from the constructor.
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
    public CartPresenter(CartContract.Model model, CartContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears its own references only after the base class has torn down, which leaves every
        // injected field null from then on.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
