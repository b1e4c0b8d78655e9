/*
 * Serves two purchase requests, buyNow and settlementRefresh, by asking the repository manager
 * inherited from BaseModel for the PurchaseServices Retrofit interface and returning that
 * service's Observable of AccountEntity unchanged; the parameter objects pass through untouched.
 * Gson and Application arrive by field injection after construction and are cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.AccountEntity;
import com.telvovio.libcommon.entity.purchase.AccountRefreshParam;
import com.telvovio.libcommon.entity.purchase.BuyNowParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.PurchaseAccountContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class PurchaseAccountModel extends BaseModel implements PurchaseAccountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AccountEntity> buyNow(BuyNowParam buy) {
        // The service is looked up on every call rather than kept in a field, and no scheduling or
        // error handling is added here.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).buyNow(buy);
    }

    @Override
    public Observable<AccountEntity> settlementRefresh(AccountRefreshParam refreshParam) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).settlementRefresh(refreshParam);
    }
}
