/*
 * Marks messages as read for the view. readMsg sends the given int to the model on an io thread
 * and reports on the main thread through readSuc: the returned BaseEntity on success, or null on
 * error. Unlike the loading-style presenters, it sets no doOnSubscribe or doAfterTerminate, so no
 * progress indicator is shown. Injected fields are cleared in onDestroy.
 */
package com.elrofen.module_main.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.mvp.contract.MessageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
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

    public void readMsg(int isRead) {
        // The first subscribeOn, nearest the source, picks the io thread for the request; the
        // second has no doOnSubscribe in this chain to affect. observeOn ensures readSuc runs on
        // the main thread.
        mModel.readMsg(isRead).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity recommendEntityBaseResult) {
                        mRootView.readSuc(recommendEntityBaseResult);
                    }

                    // Because super is not called, the error goes only to the view as a null
                    // entity, so readSuc has to handle null.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.readSuc(null);
                    }

                });
    }
}
