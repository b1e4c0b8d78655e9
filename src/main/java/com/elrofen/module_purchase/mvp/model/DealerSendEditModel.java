/*
 * Model for the send-edit screen that loads a dealer order's details. The repository manager
 * arrives through the constructor, Gson and Application arrive by field injection, and onDestroy
 * clears those two fields. getOrderDetail is its one data call.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DealerSendEditContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class DealerSendEditModel extends BaseModel implements DealerSendEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealerSendEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Teardown order matters: the BaseModel cleanup runs before the injected references are set to
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Looks up the PurchaseServices interface from the repository manager on every call. It passes
     * params through and returns the service's getOrderDetail Observable without adding any
     * operators.
     */
    @Override
    public Observable<DealerOrderDetailEntity> getOrderDetail(DealerOrderDetailParam params) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getOrderDetail(params);
    }
}
