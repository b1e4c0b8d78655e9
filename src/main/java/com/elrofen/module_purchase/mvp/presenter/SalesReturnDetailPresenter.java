/*
 * Presenter for a sales return detail view. Its single request asks PurchaseDataHelper for the
 * return record of one bill and passes the result, cast to SalReturnEntity, to the view. The
 * injected fields are released in onDestroy after the base teardown.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.SalReturnEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.SalesReturnDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SalesReturnDetailPresenter extends BasePresenter<SalesReturnDetailContract.Model, SalesReturnDetailContract.View> {
    /**
     * Filled after construction by member injection; not read by any method here.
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
    public SalesReturnDetailPresenter(SalesReturnDetailContract.Model model, SalesReturnDetailContract.View rootView) {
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


    public void getSalesDetail(String billId){
        // The listener is written as a lambda standing in for CommonOptListener.optSuc.
        PurchaseDataHelper.getInstance().salReturnDetail(billId, obj -> {
                // Both branches give the view null when the helper reports null, so
                // getSalesDetailSuc has to accept a null argument.
                if (obj == null) {
                    mRootView.getSalesDetailSuc(null);
                } else {
                    mRootView.getSalesDetailSuc((SalReturnEntity) obj);
                }

        });
    }


}
