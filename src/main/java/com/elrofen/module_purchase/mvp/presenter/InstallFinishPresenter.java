/*
 * Presenter for finishing an install. Unlike the helper-based presenters, it goes through its own
 * model, which returns Rx observables. Both requests do their work on the io scheduler, deliver
 * results on the main thread and are bound to the view's lifecycle. Both report failure by sending
 * null to the same view callback used for success. Only savFinish shows a loading indicator while
 * its request is active. The @Inject fields, including the error handler the subscribers are built
 * with, are cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.InstallFinishParam;
import com.telvovio.libcommon.entity.purchase.InstallFinishResult;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallFinishContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class InstallFinishPresenter extends BasePresenter<InstallFinishContract.Model, InstallFinishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InstallFinishPresenter(InstallFinishContract.Model model, InstallFinishContract.View rootView) {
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
     * 获取安装产品
     */
    public void getInstallProduct(InstallFinishParam param) {
        // The subscribeOn nearest the source decides where the model's work runs, here io. The
        // later mainThread subscribeOn only sets the thread for the doOnSubscribe action above it.
        mModel.getInstallProduct(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InstallFinishResult>(mErrorHandler) {
                    @Override
                    public void onNext(InstallFinishResult entity) {
                        // Runs on the main thread because of observeOn, so the view can be updated
                        // directly.
                        mRootView.getInstallProductSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure reaches the view as null through the same callback as success,
                        // so the view tells the two apart by checking for null.
                        mRootView.getInstallProductSuc(null);
                    }
                });
    }


    /**
     * 安装完成  提交  InstallFinishParam
     */
    public void savFinish(InstallFinishParam param) {
        //提交
        mModel.savFinish(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // Runs on the main thread because of the subscribeOn that follows, which makes
                    // it safe to update the view here.
                    mRootView.showLoading();//显示加载进度
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after the observable completes or errors, so the indicator is hidden
                    // either way. It does not run if the subscription is cancelled before the
                    // observable ends.
                    mRootView.hideLoading();//隐藏加载进度
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用RXlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity object) {
                        Timber.e("PdfSignActivity responseResult: " + object.toString());
                        // The same callback receives null on error, so saveSuc must handle both
                        // cases.
                        mRootView.saveSuc(object);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.e("PdfSignActivity onError: ");
                        // The error itself is not passed on; the view only sees a null result.
                        mRootView.saveSuc(null);
                    }
                });
    }
}
