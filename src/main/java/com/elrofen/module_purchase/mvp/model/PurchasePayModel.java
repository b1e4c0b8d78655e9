/*
 * Carries payment requests: each method forwards its parameter object to the matching
 * PurchaseServices call, obtained through the repository manager held by BaseModel, and returns
 * that call's rx Observable unchanged. The methods come in pay/sal pairs that share parameter
 * types, for account lookup and confirm and for coupon lookup and confirm, plus one method for
 * online-pay data. No subscription, threading or error handling is added here. Gson and
 * Application arrive by field injection and are cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.OnlinePayParam;
import com.telvovio.libcommon.entity.purchase.OnlinePayParamResult;
import com.telvovio.libcommon.entity.purchase.PayAccountConfirmParam;
import com.telvovio.libcommon.entity.purchase.PayAccountEntity;
import com.telvovio.libcommon.entity.purchase.PayAccountParam;
import com.telvovio.libcommon.entity.purchase.PayCouponConfirmParam;
import com.telvovio.libcommon.entity.purchase.PayCouponEntity;
import com.telvovio.libcommon.entity.purchase.PayCouponParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.PurchasePayContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class PurchasePayModel extends BaseModel implements PurchasePayContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurchasePayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // None of the request methods read mGson or mApplication, so clearing them here does not
        // touch the requests, which use only mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PayAccountEntity> getPayAccount(PayAccountParam payAccountParam) {
        // The service is looked up from the repository manager on every call rather than kept in a
        // field. Whether repeated lookups share one service instance depends on the repository
        // manager.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getPayAccount(payAccountParam);
    }

    @Override
    public Observable<PayAccountEntity> getSalAccount(PayAccountParam payAccountParam) {
        // Takes the same PayAccountParam type as getPayAccount and differs only in the service
        // method it calls.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getSalAccount(payAccountParam);
    }

    @Override
    public Observable<BaseEntity> payAccountConfirm(PayAccountConfirmParam payAccountParam) {
        // The result type is a plain BaseEntity with no payload type of its own, as with every
        // confirm method in this class.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).payAccountConfirm(payAccountParam);
    }

    @Override
    public Observable<BaseEntity> salAccountConfirm(PayAccountConfirmParam payAccountConfirmParam) {
        // Sal counterpart of payAccountConfirm, taking the same PayAccountConfirmParam type.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).salAccountConfirm(payAccountConfirmParam);
    }

    @Override
    public Observable<PayCouponEntity> getPayCoupon(PayCouponParam payCouponParam) {
        // The coupon pair mirrors the account pair: getPayCoupon and getSalCoupon take the same
        // PayCouponParam type and differ only in the endpoint.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getPayCoupon(payCouponParam);
    }

    @Override
    public Observable<PayCouponEntity> getSalCoupon(PayCouponParam payCouponParam) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getSalCoupon(payCouponParam);
    }

    @Override
    public Observable<BaseEntity> payCouponConfirm(PayCouponConfirmParam payCouponConfirmParam) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).payCouponConfirm(payCouponConfirmParam);
    }

    @Override
    public Observable<BaseEntity> salCouponConfirm(PayCouponConfirmParam payCouponConfirmParam) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).salCouponConfirm(payCouponConfirmParam);
    }

    @Override
    public Observable<OnlinePayParamResult> getOnlinePayData(OnlinePayParam param) {
        // The parameter is passed through without any check, so a null OnlinePayParam reaches the
        // service call as null.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getOnlinePayData(param);
    }
}
