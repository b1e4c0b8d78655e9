/*
 * Drives the add/edit address screen: each public method asks the model for one request
 * Observable, runs it off the main thread, and reports the outcome to one view callback. All five
 * methods share the same chain: loading is shown on subscribe, the result is delivered on the main
 * thread, loading is hidden after termination, and the subscription is tied to the view's
 * lifecycle. A failed request is never thrown to the view; the matching callback is called with
 * null instead, so every view callback must accept null as the failure signal. Injected fields are
 * filled after construction and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AddrEditParam;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.AddrAddContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址添加/编辑
 */
public class AddrAddPresenter extends BasePresenter<AddrAddContract.Model, AddrAddContract.View> {

    /**
     * Handler given to each ErrorHandleSubscriber; it must be set before any request method runs,
     * which holds once field injection has completed after the constructor.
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
    public AddrAddPresenter(AddrAddContract.Model model, AddrAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references; a request method called
     * after this would build its subscriber with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 新增地址信息
     */
    public void addAddr(AddrEditParam editParam) {
        // The first subscribeOn puts the model's request on an IO thread. The second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. observeOn brings onNext and
        // onError back to the main thread, so the view is only touched from the UI thread.
        // doAfterTerminate hides the loading after success or error alike.
        mModel.addAddr(editParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle, 使订阅和页面生命周期绑定
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity result) {
                        mRootView.addSuc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This override replaces the inherited error path, so on failure the view
                        // receives addSuc(null) rather than a result; callers tell success from
                        // failure by this null.
                        mRootView.addSuc(null);
                    }
                });
    }

    /**
     * 编辑地址信息
     */
    public void editAddr(AddrEditParam editParam) {
        // Same chain as addAddr; only the model call and the view callback differ, and
        // editSuc(null) signals failure.
        mModel.editAddr(editParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle, 使订阅和页面生命周期绑定
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity result) {
                        mRootView.editSuc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.editSuc(null);
                    }
                });
    }

    /**
     * 删除地址
     */
    public void delAddr(String ids) {
        // ids goes to the model as given; delSuc receives the response entity, or null if the
        // request fails.
        mModel.delAddr(ids)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle, 使订阅和页面生命周期绑定
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity result) {
                        mRootView.delSuc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.delSuc(null);
                    }
                });
    }

    /**
     * 获取订单对应的收货地址信息
     */
    public void getOrderAdreess(String id) {
        // Unlike the other requests, this one emits an OrderAddrEntity, which getOrderAddrSuc
        // receives directly; null there means the lookup failed.
        mModel.getOrderAdreess(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle, 使订阅和页面生命周期绑定
                .subscribe(new ErrorHandleSubscriber<OrderAddrEntity>(mErrorHandler) {
                    @Override
                    public void onNext(OrderAddrEntity result) {
                        mRootView.getOrderAddrSuc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.getOrderAddrSuc(null);
                    }
                });
    }


    /**
     * 更新采购订单关联的收货地址
     */
    public void updatePurOrderAdress(OrderAddrEntity.PurorderBean addrBean) {
        // Sends the edited PurorderBean through the model; updateAddrSuc gets the response, or
        // null on error.
        mModel.updatePurOrderAdress(addrBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle, 使订阅和页面生命周期绑定
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity result) {
                        mRootView.updateAddrSuc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.updateAddrSuc(null);
                    }
                });
    }
}
