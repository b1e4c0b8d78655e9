/*
 * Loads one business record by id and saves a BusinessSubmitParam, each time by obtaining the
 * PurchaseServices Retrofit service from the repository manager and returning its Observable
 * unchanged. A Gson and an Application are injected into fields after construction and nulled in
 * onDestroy, so neither is usable once the model is destroyed.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.BusinessDetailEntity;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitParam;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitResult;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordAddContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

/**
 * Describe: （业务记录添加 Model）
 */

public class BusinessRecordAddModel extends BaseModel implements BusinessRecordAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusinessRecordAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The id is forwarded as given; this method does no null or empty check before building the
     * request.
     */
    @Override
    public Observable<BusinessDetailEntity> getBusiness(String businessId) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getBusinessRecordDetail(businessId);
    }

    /**
     * Uses the same service lookup as getBusiness; any request failure arrives through the
     * returned Observable rather than being thrown here.
     */
    @Override
    public Observable<BusinessSubmitResult> saveBusiness(BusinessSubmitParam param) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).businessSave(param);
    }
}
