/*
 * Presenter that loads pages of unread or read messages and hands each result to the view. Both
 * request methods share one pipeline: the model call runs on the io scheduler, a loading indicator
 * shows on subscribe and hides after termination, and results are delivered on the main thread. On
 * failure, the view receives null through the same msgListSuc callback. Injected helpers are
 * cleared in onDestroy, so requests are meant to be issued only before then.
 */
package com.elrofen.module_main.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.main.MsgEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.mvp.contract.CommonMessageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonMessagePresenter extends BasePresenter<CommonMessageContract.Model, CommonMessageContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber created below. It is null after onDestroy, so new
     * requests made after that point receive a null handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CommonMessagePresenter(CommonMessageContract.Model model, CommonMessageContract.View rootView) {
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
     * page and pagesize go to the model unchanged, with no range check. The first subscribeOn
     * decides where the model's work runs, and the later main-thread subscribeOn makes
     * doOnSubscribe run on the main thread. Because of this, showLoading touches the view from the
     * UI thread.
     */
    public void msgListUnRead(int page, int pagesize) {
        mModel.msgListUnRead(page, pagesize).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MsgEntity result) {
                        mRootView.msgListSuc(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so the base subscriber's error handling is
                        // skipped for this request. The view must treat a null result as a failed
                        // load.
                        mRootView.msgListSuc(null);
                    }
                });

    }

    /**
     * Same pipeline as msgListUnRead, but it asks the model for read messages. Both methods report
     * through msgListSuc, so the view cannot tell from the callback alone which list it got.
     */
    public void msgListReaded(int page, int pagesize) {
        mModel.msgListReaded(page, pagesize).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MsgEntity result) {
                        mRootView.msgListSuc(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure is reported as null here as well, and the base error handling is
                        // bypassed in the same way.
                        mRootView.msgListSuc(null);
                    }
                });

    }
}
