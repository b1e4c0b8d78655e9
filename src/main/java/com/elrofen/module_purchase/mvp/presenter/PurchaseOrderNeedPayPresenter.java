/*
 * Loads the pending-payment purchase order list for its view. The request goes through the shared
 * PurchaseDataHelper with the model's repository manager, and the listener passed along supplies
 * this presenter's error handler and view and receives the result. A valid response first updates
 * the page count, then OrderMultiConvertHelper turns the raw list into the view's items; each
 * invalid case ends in purchasePayFail with a message.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.PurchasePayEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedPayContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 经销商采购模块 待支付订单presenterImpl
 *
 *
 */
public class PurchaseOrderNeedPayPresenter extends BasePresenter<PurchaseOrderNeedPayContract.Model, PurchaseOrderNeedPayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseOrderNeedPayPresenter(PurchaseOrderNeedPayContract.Model model, PurchaseOrderNeedPayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; a request started afterwards
        // would hand the helper a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getPurchasePayList(DealerOrderParam purchaseParam) {
        PurchaseDataHelper.getInstance().getPurchasePayList(mModel.getRepositoryManager(), purchaseParam, new CommonDataListener<PurchasePayEntity>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            // Left empty, so this list shows no loading indicator of its own.
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void loadSuc(PurchasePayEntity data) {
                // Checks run in order: a null response, a status other than ConstantV2.RetSusscee,
                // then a null list; an empty but non-null list still passes.
                if (data == null) {
                    mRootView.purchasePayFail("获取到结果空");
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(data.getStatus())) {
                    mRootView.purchasePayFail("获取到结果fail");
                    return;
                }
                if (data.getList() == null) {
                    mRootView.purchasePayFail("列表空");
                    return;
                }

                // The page count is set before conversion, so the view has the total before
                // purchasePaySuc arrives.
                doTotalPage(data);

                OrderMultiConvertHelper.getInstance().convertPurchasePayList(data.getList(), list -> mRootView.purchasePaySuc(list));
            }
        });
    }

    final void doTotalPage(PurchasePayEntity data) {
        int total = data.getCount();
        int pageSize = new Page().getPageSize();
        // Ceiling division of the record count by the default Page size: with a page size of 10, a
        // count of 25 gives 2 full pages plus a remainder, so 3, while 20 gives exactly 2 and 0
        // gives 0.
        int pagesTmp = total / pageSize;//页数
        int pages = total % pageSize != 0 ? pagesTmp + 1 : pagesTmp;
        mRootView.setTotalPage(pages);
    }
}
