/*
 * Model for SalSurveyAddContract that requests a sales-order detail through PurchaseServices. It
 * sends the same call, with the same parameter type, as SalOrderDetailModel. Field-injected Gson
 * and Application are held until onDestroy nulls them.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalSurveyAddContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class SalSurveyAddModel extends BaseModel implements SalSurveyAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalSurveyAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released; reading them afterwards
        // yields null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SalOrderDetailEntity> getSalesDetail(SalOrderDetailParam param){
        // Fetches the API object from the inherited repository manager on each call. The
        // Observable goes back unchanged, with no scheduling or error mapping applied here.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class)
                .getSalesDetail(param);
    }
}
