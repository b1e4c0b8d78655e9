/*
 * Backs the address list screen with two data paths. getAddrList runs the model's Observable
 * through the shared loading, threading and lifecycle chain and hands the list, or null on
 * failure, to getAddrListSuc. getDealerTaker instead goes through the PurchaseDataHelper
 * singleton's callback, with no loading indicator and no lifecycle binding, and forwards what it
 * yields to getDealerTakerSuc. Injected fields are set after construction and cleared in
 * onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.AddrListParam;
import com.telvovio.libcommon.entity.purchase.DealerTakerEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.AddrManagerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 地址管理
 */
public class AddrManagerPresenter extends BasePresenter<AddrManagerContract.Model, AddrManagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddrManagerPresenter(AddrManagerContract.Model model, AddrManagerContract.View rootView) {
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
     * 获取地址列表
     */
    public void getAddrList(AddrListParam param) {
        // The second subscribeOn makes showLoading run on the main thread, while the request
        // itself subscribes on IO; hideLoading follows both success and error.
        mModel.getAddrList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle, 使订阅和页面生命周期绑定
                .subscribe(new ErrorHandleSubscriber<AddrListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AddrListEntity result) {
                        mRootView.getAddrListSuc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure reaches the view as getAddrListSuc(null), so the view must treat
                        // null as an error and not as an empty list.
                        mRootView.getAddrListSuc(null);
                    }
                });
    }

    /**
     * 获取经销商提货信息
     */
    public void getDealerTaker(String dealerId) {
        PurchaseDataHelper.getInstance().getDealerTaker(dealerId, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                // The cast assumes the helper delivers a DealerTakerEntity; a null result passes
                // through as null, while any other type would throw ClassCastException.
                mRootView.getDealerTakerSuc((DealerTakerEntity) result);
            }
        });
    }
}
