/*
 * Model for the dealer order edit screen that loads the existing order's details. The repository
 * manager comes in through the constructor, and Gson and Application through field injection.
 * onDestroy clears those two fields once the base cleanup has run.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DealersOrderEditContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class DealersOrderEditModel extends BaseModel implements DealersOrderEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealersOrderEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel's onDestroy runs first, then both injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * On every call, obtains PurchaseServices from the repository manager and passes params
     * through. It returns the getOrderDetail Observable without any transformation.
     */
    @Override
    public Observable<DealerOrderDetailEntity> getOrderDetail(DealerOrderDetailParam params) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getOrderDetail(params);
    }
}
