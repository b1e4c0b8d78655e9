/*
 * Model for the dealer order detail screen. It fetches order details through the purchase service
 * obtained from the repository manager. Gson and Application are field-injected and cleared in
 * onDestroy, after the BaseModel teardown.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DealersOrderDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class DealersOrderDetailModel extends BaseModel implements DealersOrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealersOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The superclass teardown runs before the two injected fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Each call asks the repository manager for PurchaseServices and forwards params unchanged. It
     * returns the service's Observable of DealerOrderDetailEntity as is.
     */
    @Override
    public Observable<DealerOrderDetailEntity> getOrderDetail(DealerOrderDetailParam params) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getOrderDetail(params);
    }
}
