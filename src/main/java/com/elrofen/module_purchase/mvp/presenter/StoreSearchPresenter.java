/*
 * Fetches batch product results through the PurchaseDataHelper singleton, not mModel, and hands
 * the cast BatchProductResult to the view. Its two query methods differ only in the helper call
 * they make.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BatchNoParam;
import com.telvovio.libcommon.entity.purchase.BatchProductResult;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.StoreSearchContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StoreSearchPresenter extends BasePresenter<StoreSearchContract.Model, StoreSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public StoreSearchPresenter(StoreSearchContract.Model model, StoreSearchContract.View rootView) {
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

    /**
     * Only the success callback is overridden, so this method gives the view nothing when the
     * request does not succeed.
     */
    public void getDealerProduct(BatchNoParam batchNoParam) {
        PurchaseDataHelper.getInstance().getBatchProduct(batchNoParam, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.getDealerProductSuc((BatchProductResult) result);
            }
        });
    }

    /**
     * Reports through getDealerProductSuc just as getDealerProduct does. The callback therefore
     * cannot tell which query produced the result; a caller that needs to know must track which
     * method it invoked.
     */
    public void getSalProduct(BatchNoParam batchNoParam) {
        PurchaseDataHelper.getInstance().getSalBatchProduct(batchNoParam, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.getDealerProductSuc((BatchProductResult) result);
            }
        });
    }

}
