/*
 * Loads one purchase order's detail: getOrderDetail passes the id to the PurchaseServices Retrofit
 * interface obtained from the inherited repository manager and returns its Observable as is. It
 * also exposes that repository manager through getRepositoryManager, and gets Gson and Application
 * by field injection.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class PurchaseOrderDetailModel extends BaseModel implements PurchaseOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public Observable<PurchaseOrderDetailEntity> getOrderDetail(String id) {
        // The id is forwarded unchecked, so a null or empty id reaches the service as given.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getPurchaseDetail(id);
    }
}
