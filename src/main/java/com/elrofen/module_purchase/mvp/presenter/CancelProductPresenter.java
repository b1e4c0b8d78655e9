/*
 * Presenter for cancelling a purchase. getCancelProduct loads the cancellation data for an order,
 * and submitCancel sends the filled-in form; each runs through the model as an Rx stream. Both
 * streams do the model call on the io scheduler and deliver results on the Android main thread.
 * Each reports through one view callback, which receives the entity on success and null on
 * failure. onDestroy clears the injected services, including the error handler that both
 * subscribers are built with.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.CancelProductEntity;
import com.telvovio.libcommon.entity.purchase.CancelSubmitParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.CancelProductContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CancelProductPresenter extends BasePresenter<CancelProductContract.Model, CancelProductContract.View> {
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public CancelProductPresenter(CancelProductContract.Model model, CancelProductContract.View rootView) {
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


    public void getCancelProduct(String orderId) {
        // The subscribeOn nearest the source wins, so the model call runs on io. The later
        // subscribeOn(mainThread) sets where the empty doOnSubscribe hook runs. observeOn moves
        // onNext and onError to the main thread, so the view can be updated directly.
        mModel.getCancelProduct(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CancelProductEntity>(mErrorHandler) {
                    // Hands the loaded entity to the view as is, without checking its content.
                    @Override
                    public void onNext(CancelProductEntity cancelProductEntity) {
                        mRootView.getCancelProductSuc(cancelProductEntity);
                    }

                    // Overrides the error path without calling super, so the view receives null in
                    // place of an entity and getCancelProductSuc has to treat null as the failure
                    // case.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getCancelProductSuc(null);
                    }
                });
    }


    /**
     * 提交取消
     */
    public void submitCancel(CancelSubmitParam param) {
        // Serializes the whole submission with Gson and logs it through Timber at error level
        // before the request is made.
        Timber.e("param:" + new Gson().toJson(param));
        mModel.submitData(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    // Success and failure share submitsSuc: a non-null BaseEntity means the
                    // request completed, and null means an error reached onError below.
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.submitsSuc(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.submitsSuc(null);
                    }
                });
    }

}
