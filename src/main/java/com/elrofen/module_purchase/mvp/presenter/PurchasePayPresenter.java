/*
 * Drives the purchase-order payment screen: it queries payable accounts and vouchers, confirms
 * account or voucher payments, and fetches online payment data. Every public method fills a
 * parameter object from its arguments, asks the model for an Observable and runs it through the
 * same chain. The model call runs on an io thread, the hooks and results run on the main thread,
 * the stream passes through RxUtils.bindToLifecycle, and a subscriber forwards the entity to the
 * view, or null on any error. The pay and sal variants of each operation share one view callback.
 * Only the voucher payments and the online payment data show a loading indicator.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.OnlinePayParam;
import com.telvovio.libcommon.entity.purchase.OnlinePayParamResult;
import com.telvovio.libcommon.entity.purchase.PayAccountConfirmParam;
import com.telvovio.libcommon.entity.purchase.PayAccountEntity;
import com.telvovio.libcommon.entity.purchase.PayAccountParam;
import com.telvovio.libcommon.entity.purchase.PayCouponConfirmParam;
import com.telvovio.libcommon.entity.purchase.PayCouponEntity;
import com.telvovio.libcommon.entity.purchase.PayCouponParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.PurchasePayContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 采购订单付款
 * </pre>
 */
public class PurchasePayPresenter extends BasePresenter<PurchasePayContract.Model, PurchasePayContract.View> {

    /**
     * Set by field injection after the constructor. mErrorHandler is handed to every subscriber
     * below, so requests should start only after injection and before onDestroy, which sets it to
     * null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager     mAppManager;
    @Inject
    ImageLoader    mImageLoader;
    @Inject
    Application    mApplication;

    @Inject
    public PurchasePayPresenter(PurchasePayContract.Model model, PurchasePayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first; then the injected references are released so the presenter keeps
        // nothing alive after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 获取采购订单账户
     */
    public void getPayAccount(String payBillid, String payDealerid){
        // The bill id and dealer id go into the request unchanged. Nothing here checks them for
        // null or empty values.
        PayAccountParam param = new PayAccountParam();
        param.setBillid(payBillid);
        param.setDealerid(payDealerid);
        // subscribeOn(io), nearest the source, decides where the model call runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook onto the main thread.
        // observeOn(mainThread) delivers onNext and onError there, so the view can be touched
        // directly. Both hooks are empty in this method, so the query shows no loading indicator.
        mModel.getPayAccount(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayAccountEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PayAccountEntity entity) {
                        // The entity is passed on as received, with no status or null check at
                        // this level.
                        mRootView.getPayAccountSuc(entity);
                    }

                    // Overriding onError without calling super replaces the subscriber's own error
                    // handling, so every failure reaches the view only as a null entity.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getPayAccountSuc(null);
                    }
                });
    }

    /**
     * 获取客户账户
     */
    public void getSalAccount(String payBillid, String payDealerid){
        // Same request parameters as getPayAccount, but the query goes through the model's
        // getSalAccount.
        PayAccountParam param = new PayAccountParam();
        param.setBillid(payBillid);
        param.setDealerid(payDealerid);
        mModel.getSalAccount(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayAccountEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PayAccountEntity entity) {
                        // Reports through getPayAccountSuc, the same callback that getPayAccount
                        // uses. If both requests are in flight, the view cannot tell which one
                        // answered.
                        mRootView.getPayAccountSuc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.getPayAccountSuc(null);
                    }
                });
    }

    /**
     * 采购订单账号支付
     */
    public void payAccountConfirm(String payBillid, String amount){
        // The amount is forwarded as the caller's string, with no parsing or range check before
        // the request.
        PayAccountConfirmParam param = new PayAccountConfirmParam();
        param.setBillid(payBillid);
        param.setAmount(amount);
        // Both hooks are empty, so this account payment shows no loading indicator, unlike the
        // voucher payments further down.
        mModel.payAccountConfirm(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // The view gets the raw BaseEntity and must judge the payment outcome from
                        // its contents. Only errors raised by the Observable are turned into null.
                        mRootView.payAccountConfirmSuc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.payAccountConfirmSuc(null);
                    }
                });
    }

    /**
     * 客户账号支付
     */
    public void salAccountConfirm(String payBillid, String amount){
        // Same parameter shape as payAccountConfirm, sent through the model's salAccountConfirm
        // instead.
        PayAccountConfirmParam param = new PayAccountConfirmParam();
        param.setBillid(payBillid);
        param.setAmount(amount);
        mModel.salAccountConfirm(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // Shares payAccountConfirmSuc with payAccountConfirm, so both kinds of
                        // account payment end in the same view callback.
                        mRootView.payAccountConfirmSuc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.payAccountConfirmSuc(null);
                    }
                });
    }

    /**
     * 查询采购订单代金券
     */
    public void getPayCoupon(String payBillid){
        // A voucher query needs only the bill id. There is no dealer id, unlike the account
        // queries.
        PayCouponParam param = new PayCouponParam();
        param.setBillid(payBillid);
        mModel.getPayCoupon(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayCouponEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PayCouponEntity entity) {
                        // Coupons from this query and from getSalCoupon arrive through the same
                        // getPayCouponSuc callback.
                        mRootView.getPayCouponSuc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.getPayCouponSuc(null);
                    }
                });
    }

    /**
     * 查询客户代金券
     */
    public void getSalCoupon(String payBillid){
        PayCouponParam param = new PayCouponParam();
        param.setBillid(payBillid);
        // Identical to getPayCoupon apart from the model method, which is getSalCoupon.
        mModel.getSalCoupon(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayCouponEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PayCouponEntity entity) {
                        mRootView.getPayCouponSuc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.getPayCouponSuc(null);
                    }
                });
    }

    /**
     * 采购订单代金券支付
     */
    public void payCouponConfirm(String payBillid, String amount, String couponCode){
        // The chosen coupon code is sent as the voucher bill id, next to the bill id and the
        // amount it should pay.
        PayCouponConfirmParam param = new PayCouponConfirmParam();
        param.setBillid(payBillid);
        param.setAmount(amount);
        param.setVoucherBillid(couponCode);
        mModel.payCouponConfirm(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the subscribeOn(mainThread) further
                        // down, so the view's loading indicator can be shown here before the
                        // request starts.
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs once the stream has terminated with completion or an error, so the
                        // indicator is hidden after the view has already received the result or
                        // null.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        mRootView.payCouponConfirmSuc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is logged before null is reported. No other method in this
                        // class records the error.
                        Timber.e("在线支付获取支付参数失败："+e);
                        mRootView.payCouponConfirmSuc(null);
                    }
                });
    }
    /**
     * 客户代金券支付
     */
    public void salCouponConfirm(String payBillid, String amount, String couponCode){
        PayCouponConfirmParam param = new PayCouponConfirmParam();
        param.setBillid(payBillid);
        param.setAmount(amount);
        param.setVoucherBillid(couponCode);
        // Same flow as payCouponConfirm, including the loading indicator, but sent through
        // salCouponConfirm and without logging the error.
        mModel.salCouponConfirm(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // Reports through payCouponConfirmSuc, so the view handles both voucher
                        // payments in one place.
                        mRootView.payCouponConfirmSuc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.payCouponConfirmSuc(null);
                    }
                });
    }

    /**
     * 获取在线支付数据
     */
    public void getOnlinePayData(String payBillid, String amount){
        // The three constructor arguments are the same on every call; only the bill id and the
        // amount vary with the caller.
        OnlinePayParam param = new OnlinePayParam("2", "purorder", "");
        param.setBillid(payBillid);
        // The amount goes into the famount field unchanged, still as the caller's string.
        param.setFamount(amount);
        mModel.getOnlinePayData(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OnlinePayParamResult>(mErrorHandler) {
                    @Override
                    public void onNext(OnlinePayParamResult result) {
                        // The result is forwarded as received. On error, onError below reports
                        // null, and the loading indicator is hidden in both cases.
                        mRootView.getOnlinePayDataSuc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.getOnlinePayDataSuc(null);
                    }
                });
    }
}
