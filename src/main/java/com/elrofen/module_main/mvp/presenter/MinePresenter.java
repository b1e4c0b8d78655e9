/*
 * Logs the user out for the view. logout calls the model's logout with an empty string argument
 * and runs the request on io. It shows a loading indicator while the request is pending and
 * reports on the main thread through logoutSuc: the BaseEntity on success, or null on error. The
 * injected fields are set after construction and cleared in onDestroy.
 */
package com.elrofen.module_main.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.mvp.contract.MineContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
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

    public void logout() {
        // showLoading runs on the main thread, because the main-thread subscribeOn that follows
        // governs doOnSubscribe. hideLoading runs once the stream has ended, whether it completed
        // or failed.
        mModel.logout("").subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity recommendEntityBaseResult) {
                        mRootView.logoutSuc(recommendEntityBaseResult);
                    }

                    // Not calling super keeps the base error handling from running. logoutSuc
                    // receives null as the failure signal.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.logoutSuc(null);
                    }

                });
    }
}
