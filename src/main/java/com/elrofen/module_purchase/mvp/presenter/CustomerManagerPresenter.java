/*
 * Loads customer lists and the default staff member, and hands each result to the view. Both list
 * methods run a model call on an IO thread and show and hide the view's loading state on the main
 * thread. Both deliver a CustomerListEntity through the same getCustomerListSuc callback, with
 * null standing for a failed load. The default-staff lookup goes through the shared
 * PurchaseDataHelper instead of the model. Injected fields are set after construction and cleared
 * in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BaseParam;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DefaultStaffEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.CustomerManagerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomerManagerPresenter extends BasePresenter<CustomerManagerContract.Model, CustomerManagerContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CustomerManagerPresenter(CustomerManagerContract.Model model, CustomerManagerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the injected references are then dropped so the destroyed
        // presenter holds none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Fetches customers by a CustomerDocParam. The first subscribeOn puts the model call on the IO
     * scheduler. The second comes after doOnSubscribe, so showLoading runs on the main thread.
     * Results are observed on the main thread, and doAfterTerminate hides loading after either
     * success or failure.
     */
    public void getAddrList(CustomerDocParam param) {
        mModel.getCustomerList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CustomerListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CustomerListEntity result) {
                        mRootView.getCustomerListSuc(result);
                    }

                    // This override does not call super, so the base subscriber's error handling
                    // does not run; the view receives null and must treat it as a failed load.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getCustomerListSuc(null);
                    }
                });
    }
    /**
     * Uses the same pipeline as getAddrList but takes a plain BaseParam and calls the model's
     * getSalCustomerList. Success and failure reach the view through the same callback as
     * getAddrList, with null on error.
     */
    public void getSalCustomerList(BaseParam param) {
        mModel.getSalCustomerList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CustomerListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CustomerListEntity result) {
                        mRootView.getCustomerListSuc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.getCustomerListSuc(null);
                    }
                });
    }


    public void getDefaultStaff(){

        // The helper hands back an untyped object. Null and any String both become a null entity
        // for the view. Anything else is cast, so it must be a DefaultStaffEntity or the cast
        // throws ClassCastException.
        PurchaseDataHelper.getInstance().getDefaultStaff(o -> {

            if (o == null) {
                mRootView.getDefaultStaffSuc(null);
            } else if(o instanceof String){
                mRootView.getDefaultStaffSuc(null);
            } else {
                DefaultStaffEntity entity = (DefaultStaffEntity) o;
                mRootView.getDefaultStaffSuc(entity);
            }

        });
    }
}
