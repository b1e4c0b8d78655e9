/*
 * Loads one message's details for the view. msgDetail asks the model for the record with the given
 * id and runs that request off the main thread. It then delivers the outcome on the main thread
 * through the view's msgDetail callback: the loaded entity on success, or null on error. The four
 * injected fields are filled after construction and cleared in onDestroy.
 */
package com.elrofen.module_main.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.main.MsgDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.mvp.contract.MessageDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageDetailPresenter extends BasePresenter<MessageDetailContract.Model, MessageDetailContract.View> {

    /**
     * Filled by field injection after the constructor runs. msgDetail builds its subscriber from
     * this handler, so msgDetail belongs between injection and onDestroy.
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
    public MessageDetailPresenter(MessageDetailContract.Model model, MessageDetailContract.View rootView) {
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

    public void msgDetail(int msgId){
        // The io subscribeOn is nearest the source, so the request runs on an io thread. The later
        // main-thread subscribeOn only decides where the empty doOnSubscribe action runs.
        // observeOn moves onNext and onError to the main thread before the view is touched.
        mModel.msgDetail(msgId).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MsgDetailEntity recommendEntityBaseResult) {
                        mRootView.msgDetail(recommendEntityBaseResult);
                    }

                    // Overriding onError without calling super keeps the base subscriber's onError
                    // from running here. The view gets null instead and must read it as failure.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.msgDetail(null);
                    }

                });
    }
}
