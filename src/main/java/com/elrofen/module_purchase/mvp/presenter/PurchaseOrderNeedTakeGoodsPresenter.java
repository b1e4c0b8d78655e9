/*
 * Loads a paged purchase list through PurchaseDataHelper.getPurInStoreList, passing the model's
 * repository manager and a listener that supplies this presenter's error handler and view. A
 * usable result updates the view's page count and is then converted by OrderMultiConvertHelper
 * before reaching purchasePaySuc. Anything unusable goes to purchasePayFail with a message.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.PurInStoreParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreResult;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedTakeGoodsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 经销商采购模块 待收货订单presenterImpl
 *
 *
 */
public class PurchaseOrderNeedTakeGoodsPresenter extends BasePresenter<PurchaseOrderNeedTakeGoodsContract.Model, PurchaseOrderNeedTakeGoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseOrderNeedTakeGoodsPresenter(PurchaseOrderNeedTakeGoodsContract.Model model, PurchaseOrderNeedTakeGoodsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; later calls would see them as
        // null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 已入库的采购列表
     * @param purchaseParam
     */
    public void getPurInStoreList(PurInStoreParam purchaseParam) {
        PurchaseDataHelper.getInstance().getPurInStoreList(mModel.getRepositoryManager(), purchaseParam, new CommonDataListener<PurInStoreResult>() {

            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            // Empty, so this list request drives no loading indicator.
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void loadSuc(PurInStoreResult data) {
                if (data == null) {
                    mRootView.purchasePayFail("获取到结果空");
                    return;
                }
                // Unlike the pending-payment list, an empty list counts as a failure too, as do a
                // missing data wrapper and a null list.
                if(data.getData()==null||data.getData().getList()==null||data.getData().getList().size()<1){
                    mRootView.purchasePayFail("列表空");
                    return;
                }

                // The total comes from the inner data object, not from the outer result.
                doTotalPage(data.getData().getCount());
                //采购已生成的列表
                OrderMultiConvertHelper.getInstance().convertPurInStoreList(data.getData().getList(), list -> mRootView.purchasePaySuc(list));

            }
        });
    }

    final void doTotalPage(int total) {
        int pageSize = new Page().getPageSize();
        // Rounds the page count up: with a page size of 10, 31 records give 3 full pages plus one
        // partial page, so 4, while 30 gives 3.
        int pagesTmp = total / pageSize;//页数
        int pages = total % pageSize != 0 ? pagesTmp + 1 : pagesTmp;
        mRootView.setTotalPage(pages);
    }

}
