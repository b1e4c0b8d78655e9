/*
 * Presenter for sales payment. It asks PurchaseDataHelper for the pay type list, for the balance
 * of one bill, and to submit a balance payment. Each listener casts the untyped result to the
 * entity its view callback takes. No state is shared between the three calls, so they can run in
 * any order.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BalanceEntity;
import com.telvovio.libcommon.entity.purchase.BalanceSubmitParam;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.PayTypeEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.SalesPayContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SalesPayPresenter extends BasePresenter<SalesPayContract.Model, SalesPayContract.View> {
    /**
     * Filled by member injection after construction; no method in this class reads it.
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
    public SalesPayPresenter(SalesPayContract.Model model, SalesPayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getPayList(){
        PurchaseDataHelper.getInstance().getPayTypeList(new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                // A null result reaches the view as null, because casting null does not throw.
                mRootView.getPayTypeListSuc((PayTypeEntity)obj);
            }
        });
    }

    public void getBalancePayment(String billId){
        // The bill id goes to the helper as given; this method does not check it for null or
        // empty.
        PurchaseDataHelper.getInstance().getBalancePayment(billId, new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                mRootView.getBalancePaymentSuc((BalanceEntity)obj);
            }
        });
    }


    public void balanceSubmit(BalanceSubmitParam param){
        PurchaseDataHelper.getInstance().balanceSubmit(param, new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                // The submit reply must be a CommonResult, or this cast throws inside the
                // listener.
                mRootView.balanceSubmitSuc((CommonResult)obj);
            }
        });
    }
}
