/*
 * Presenter for dealer orders waiting to be shipped. getDerlerSendList passes the param and the
 * model's repository manager to PurchaseDataHelper, with a DealersOrderNeedSendGoodsListener as
 * callback. That listener uses this presenter's error handler, root view and doTotalPage.
 * onDestroy clears the injected fields after the base cleanup.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedSendGoodsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 经销商订单需要发货 presenter
 */
public class DealersOrderNeedSendGoodsPresenter extends BasePresenter<DealersOrderNeedSendGoodsContract.Model, DealersOrderNeedSendGoodsContract.View> {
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
    public DealersOrderNeedSendGoodsPresenter(DealersOrderNeedSendGoodsContract.Model model, DealersOrderNeedSendGoodsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取经销商需要发货订单列表
     */
    public void getDerlerSendList(DealerOrderParam param) {
        // Each request gets its own listener tied to this presenter.
        PurchaseDataHelper.getInstance().getDerlerSendList(
                mModel.getRepositoryManager(),
                param,
                new DealersOrderNeedSendGoodsListener(this)
        );
    }


    /**
     * 设置总的page
     */
    final void doTotalPage(BaseEntity data) {
        // The argument is not read here; the view always receives 2 as its total page count.
        int pageCount = 2;

        mRootView.setTotalPage(pageCount);
    }


}
