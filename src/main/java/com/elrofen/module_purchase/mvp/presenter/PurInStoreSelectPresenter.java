/*
 * Fetches product data for an order id and hands it to the view. getInStoreProduct forwards the id
 * to PurchaseDataHelper and, on success, passes the result cast to PurProductEntity to
 * getInStoreProductSuc. onDestroy runs the base teardown and then clears the four injected fields.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.PurProductEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.PurInStoreSelectContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PurInStoreSelectPresenter extends BasePresenter<PurInStoreSelectContract.Model, PurInStoreSelectContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurInStoreSelectPresenter(PurInStoreSelectContract.Model model, PurInStoreSelectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getInStoreProduct(String orderId) {
        // The cast throws ClassCastException if the helper returns another type; failures are not
        // handled in this method.
        PurchaseDataHelper.getInstance().getInStoreProduct(orderId, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.getInStoreProductSuc((PurProductEntity) result);
            }
        });
    }
}
