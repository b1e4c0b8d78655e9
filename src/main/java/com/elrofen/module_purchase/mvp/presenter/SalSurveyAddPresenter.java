/*
 * Presenter for adding a survey to a sales order. getSalesDetail loads the order by bill id
 * through the model and reports it to the view. submit sends an AddCurveyParam through the
 * PurchaseDataHelper singleton and reports the reply through saveSuc. Injected helpers are set
 * after construction and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AddCurveyParam;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.SalSurveyAddContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SalSurveyAddPresenter extends BasePresenter<SalSurveyAddContract.Model, SalSurveyAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SalSurveyAddPresenter(SalSurveyAddContract.Model model, SalSurveyAddContract.View rootView) {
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
     * Same pipeline as the order-detail screen: the request subscribes on the io scheduler,
     * results arrive on the main thread, and compose applies RxUtils.bindToLifecycle for the view
     * before subscribing.
     */
    public void getSalesDetail(String billId) {
        SalOrderDetailParam param = new SalOrderDetailParam();
        param.setBillid(billId);
        mModel.getSalesDetail(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SalOrderDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SalOrderDetailEntity data) {
                        mRootView.getSalesDetailSuc(data);
                    }

                    // Does not call super, so any failure reaches the view as
                    // getSalesDetailSuc(null), the same callback a success uses.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getSalesDetailSuc(null);
                    }
                });
    }

    /**
     * Both branches pass the helper's reply to saveSuc. A null reply goes through as null, and any
     * other reply is cast to BaseEntity, which throws ClassCastException for any other type.
     */
    public void submit(AddCurveyParam param) {
        PurchaseDataHelper.getInstance().addSurvey(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                if (data == null) {
                    mRootView.saveSuc(null);
                } else {
                    mRootView.saveSuc((BaseEntity) data);
                }
            }
        });
    }
}
