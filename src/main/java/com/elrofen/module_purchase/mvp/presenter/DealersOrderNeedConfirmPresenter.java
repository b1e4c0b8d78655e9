/*
 * Presenter for the dealer orders awaiting confirmation. getDerlerConfirmList hands the param and
 * the model's repository manager to PurchaseDataHelper. A DealersOrderNeedConfirmListener built
 * around this presenter then calls back into doTotalPage and the view. That listener reads
 * mErrorHandler and mRootView straight from this object. onDestroy nulls the injected fields after
 * the base cleanup, so the handler is null from then on.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.DealerOrderEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedConfirmContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 经销商待确认订单 presenter
 */
public class DealersOrderNeedConfirmPresenter extends BasePresenter<DealersOrderNeedConfirmContract.Model, DealersOrderNeedConfirmContract.View> {
    //global
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public DealersOrderNeedConfirmPresenter(DealersOrderNeedConfirmContract.Model model, DealersOrderNeedConfirmContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取经销商待确认订单列表
     */
    public void getDerlerConfirmList(DealerOrderParam param) {
        // A new listener is created per request, so overlapping requests each report independently
        // to the same view.
        PurchaseDataHelper.getInstance().getDerlerConfirmList(
                mModel.getRepositoryManager(),
                param,
                new DealersOrderNeedConfirmListener(this)
        );
    }


    /**
     * 设置总的page
     */
    final void doTotalPage(DealerOrderEntity data) {
        // Uses the entity's own count field, not a count under a nested data object.
        int count = data.getCount();
        int pageSize = new Page().getPageSize();
        // Ceiling division. With a page size of 10, a count of 31 gives 3 with a remainder of 1,
        // so 4 pages. A count of 30 gives exactly 3.
        int pageCount = count / pageSize;
        int left = count % pageSize;
        if (left != 0) {
            pageCount = pageCount + 1;
        }

        // The view receives the rounded-up total, which it can use to decide whether more pages
        // exist.
        mRootView.setTotalPage(pageCount);
    }


}
