/*
 * Backs the customer add and edit screen with five asynchronous operations. Each reports to the
 * view with a null argument on failure. Fetching, adding and editing go through the contract model
 * as Rx pipelines that do their work on the io scheduler, show and hide loading on the main
 * thread, and are bound to the view's lifecycle. Deletion posts raw JSON directly through
 * OkGoUtils, and the default staff and store lookup goes through the PurchaseDataHelper singleton.
 * Neither of these two touches the loading indicator.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.CustomerDetailEntity;
import com.telvovio.libcommon.entity.purchase.CustomerEditParam;
import com.telvovio.libcommon.entity.purchase.DefaultStoreEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.OkGoUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.CustomerAddContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * ================================================
 * 顾客添加
 * ================================================
 */
public class CustomerAddPresenter extends BasePresenter<CustomerAddContract.Model, CustomerAddContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CustomerAddPresenter(CustomerAddContract.Model model, CustomerAddContract.View rootView) {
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

    public void getCustomerOne(String cusId) {
        // The first subscribeOn(io) is nearest the source, so the model's request runs on the io
        // scheduler. The later subscribeOn(mainThread) only decides where the doOnSubscribe action
        // runs, which keeps showLoading on the main thread.
        mModel.getCustomerOne(cusId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())//显示加载进度
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中操作
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏加载进度
                .compose(RxUtils.bindToLifecycle(mRootView))//绑定View的生命周期
                .subscribe(new ErrorHandleSubscriber<CustomerDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CustomerDetailEntity entity) {
                        mRootView.getCustomerOneSuc(entity);
                    }

                    // This override does not call super, so the error never reaches mErrorHandler.
                    // The failure shows up only as a null customer, and doAfterTerminate still
                    // hides the loading view.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getCustomerOneSuc(null);
                    }
                });
    }

    public void addCustomer(CustomerEditParam param) {
        mModel.addCustomer(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())//显示加载进度
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中操作
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏加载进度
                .compose(RxUtils.bindToLifecycle(mRootView))//绑定View的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        mRootView.addSuc(entity);
                    }

                    // As in getCustomerOne, a failed add reaches the view only as addSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        mRootView.addSuc(null);
                    }
                });
    }

    public void editCustomer(CustomerEditParam param) {
        // Same pipeline as addCustomer, except that it calls the model's editCustomer and reports
        // through editSuc.
        mModel.editCustomer(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())//显示加载进度
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中操作
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏加载进度
                .compose(RxUtils.bindToLifecycle(mRootView))//绑定View的生命周期
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        mRootView.editSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.editSuc(null);
                    }
                });
    }

    public void delCustomer(String param) {
        // The session token is read from ConstantV2 when the method is called and placed in the
        // query string.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/customer/deleteCustomer?sessionToken=" + ConstantV2.getToken();
        // param is sent as the JSON body exactly as given, so the caller must pass an already
        // serialized request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, response) -> {
                    // A transport failure is reported as delSuc(null) and returns before any
                    // parsing.
                    if (!success) {
                        Timber.e("删除失败 success: false");
                        mRootView.delSuc(null);
                        return;
                    }
                    try {
                        Gson gson = new Gson();
                        // Gson returns null for an empty response, and the null check below turns
                        // that into delSuc(null).
                        CommonResult result = gson.fromJson(response, CommonResult.class);
                        if (result != null) {
                            // The constant is on the left of equals, so a null status counts as
                            // failure instead of throwing. Only a matching status passes the
                            // parsed result to the view.
                            if (ConstantV2.RetSusscee.equals(result.getStatus())) {
                                mRootView.delSuc(result);
                            } else {
                                mRootView.delSuc(null);
                            }
                        } else {
                            mRootView.delSuc(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Timber.e("删除异常 detail:" + e.getMessage());
                        mRootView.delSuc(null);
                    }
                }
        );
    }

    public void getDefaultStaffAndStore() {
        PurchaseDataHelper.getInstance().getDefaultStaffAndStore(new CommonOptListener() {
            @Override
            public void optSuc(Object object) {
                // The view gets the entity only when the helper returned one, its status equals
                // ConstantV2.RetSusscee and getRes() is non-null. Every other path passes null.
                if (object == null) {
                    mRootView.getDefaultStaffSuc(null);
                } else {
                    // The cast assumes the helper answers this request with a DefaultStoreEntity.
                    DefaultStoreEntity defaultStoreEntity = (DefaultStoreEntity) object;
                    if (ConstantV2.RetSusscee.equals(defaultStoreEntity.getStatus())) {
                        if (defaultStoreEntity.getRes() != null) {
                            mRootView.getDefaultStaffSuc(defaultStoreEntity);
                        } else {
                            mRootView.getDefaultStaffSuc(null);
                        }
                    } else {
                        mRootView.getDefaultStaffSuc(null);
                    }
                }
            }
        });
    }
}
