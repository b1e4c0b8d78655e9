/*
 * Model for SalOrderDetailContract that fetches a sales-order detail. It hands the request to the
 * PurchaseServices API obtained from the repository manager. It also keeps field-injected Gson and
 * Application references, which onDestroy clears.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalOrderDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class SalOrderDetailModel extends BaseModel implements SalOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Super teardown comes first; afterwards both injected fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SalOrderDetailEntity> getSalesDetail(SalOrderDetailParam param){
        // mRepositoryManager is the field inherited from BaseModel, which the constructor fills
        // through super. The service is looked up on every call and its Observable is returned
        // untouched, so threading and error handling belong to the subscriber.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class)
                .getSalesDetail(param);
    }
}
