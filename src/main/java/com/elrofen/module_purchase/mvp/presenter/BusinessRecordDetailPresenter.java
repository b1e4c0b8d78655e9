/*
 * Presenter for a business-record detail screen that loads one record by id through the model and
 * passes it to the view. The request runs on the io scheduler, loading is shown and hidden around
 * it on the main thread, and a failure reaches the view as a null record.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BusinessDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessRecordDetailPresenter extends BasePresenter<BusinessRecordDetailContract.Model, BusinessRecordDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BusinessRecordDetailPresenter(BusinessRecordDetailContract.Model model, BusinessRecordDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after base teardown; getBusiness reads mErrorHandler, so it
     * must be called before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getBusiness(String id){
        // doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main
        // thread while the model call runs on io; doAfterTerminate hides loading after either
        // outcome.
        mModel
                .getBusiness(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BusinessDetailEntity>(mErrorHandler) {

                    @Override
                    public void onNext(BusinessDetailEntity baseResult) {
                        mRootView.getBusinessSuc(baseResult);
                    }

                    // Replaces the inherited error handling without calling super; the view gets
                    // null instead.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getBusinessSuc(null);
                    }
                });
    }
}
