/*
 * Feeds an edit screen for a bill. Each public method forwards one request to the
 * PurchaseDataHelper instance and hands the result to a matching view callback, cast to the entity
 * that callback expects. The lookups (bill detail, source by order number, two store lists and
 * suppliers) are independent and can run in any order. purSaveOrUpdate sends the caller's
 * PurInStoreEditParam and reports the PurInStoreEditResult. No failure path is handled in this
 * class.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.PurInStoreDetailEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreEditParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreEditResult;
import com.telvovio.libcommon.entity.purchase.PurSourceEntity;
import com.telvovio.libcommon.entity.purchase.PurStoreEntity;
import com.telvovio.libcommon.entity.purchase.PurSupplierEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.PurInStoreEditContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PurInStoreEditPresenter extends BasePresenter<PurInStoreEditContract.Model, PurInStoreEditContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurInStoreEditPresenter(PurInStoreEditContract.Model model, PurInStoreEditContract.View rootView) {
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
     * Sends the same request and makes the same cast as
     * PurInStoreDetailPresenter.getPurInStoreDetail.
     */
    public void getPurInStoreDetail(String billId) {
        PurchaseDataHelper.getInstance().getPurInStoreDetail(billId, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.getPurInStoreDetailSuc((PurInStoreDetailEntity) result);
            }
        });
    }

    /**
     * Looks up by order number rather than bill id; the result is cast to PurSourceEntity.
     */
    public void getSourceNo(String orderNo) {
        PurchaseDataHelper.getInstance().getSourceNo(orderNo, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.getSourceNoSuc((PurSourceEntity) result);
            }
        });
    }

    public void getStore() {
        PurchaseDataHelper.getInstance().getSalStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                // A null result is passed to the view as null. Any non-null result must be a
                // SalStoreEntity, or the cast throws.
                if (null == result) {
                    mRootView.getStoreSuc(null);
                    return;
                }
                mRootView.getStoreSuc((SalStoreEntity) result);
            }
        });
    }


    /**
     * A separate request from getStore: it calls getPurStoreList and yields a PurStoreEntity.
     */
    public void getPurStoreList() {
        PurchaseDataHelper.getInstance().getPurStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.getPurStoreListSuc((PurStoreEntity) result);
            }
        });
    }

    public void getSupplier() {
        PurchaseDataHelper.getInstance().getSupplier(new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.getSupplierSuc((PurSupplierEntity) result);
            }
        });
    }

    public void purSaveOrUpdate(PurInStoreEditParam param) {
        // The param is sent exactly as the caller built it, with no checks here.
        PurchaseDataHelper.getInstance().purSaveOrUpdate(param, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.purSaveOrUpdateSuc((PurInStoreEditResult) result);
            }
        });
    }
}
