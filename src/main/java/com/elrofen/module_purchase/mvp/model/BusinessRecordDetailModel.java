/*
 * Model for the business bill detail screen: getBusiness turns a bill id into the detail request
 * through the PurchaseServices interface obtained from the inherited repository manager. Gson and
 * Application arrive by field injection after construction, and onDestroy drops them.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.BusinessDetailEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

/**
 * 业务单详情 model
 */
public class BusinessRecordDetailModel extends BaseModel implements BusinessRecordDetailContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public BusinessRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BusinessDetailEntity> getBusiness(String billId) {
        // The service is looked up on every call rather than cached. The Observable is returned as
        // is, so subscription, threading and error handling are left to the caller.
        PurchaseServices purchaseServices = mRepositoryManager.obtainRetrofitService(PurchaseServices.class);
        return purchaseServices.getBusinessRecordDetail(billId);
    }
}
