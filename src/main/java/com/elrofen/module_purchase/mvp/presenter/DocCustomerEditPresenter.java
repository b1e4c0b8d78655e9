/*
 * Presenter for a customer-edit screen. It hands its injected model and view to the base presenter
 * and holds four field-injected helpers that it clears on destroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.DocCustomerEditContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DocCustomerEditPresenter extends BasePresenter<DocCustomerEditContract.Model, DocCustomerEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The constructor receives only the model and view. The annotated fields are populated later
     * by member injection and are null during construction.
     */
    @Inject
    public DocCustomerEditPresenter(DocCustomerEditContract.Model model, DocCustomerEditContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are released after the base class has torn down, so they must not be used
        // after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
