/*
 * Backs editing of a purchase order with three calls, each fetching the PurchaseServices Retrofit
 * interface from the inherited repository manager and returning its Observable unchanged: the
 * order's address and its detail, both looked up by id, and the update itself, sent as a
 * PurEditParam. The detail call uses the same getPurchaseDetail service method as
 * PurchaseOrderDetailModel. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.PurEditParam;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderModifyContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class PurchaseOrderModifyModel extends BaseModel implements PurchaseOrderModifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseOrderModifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<OrderAddrEntity> getOrderAdreess(String id) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getOrderAdreess(id);
    }

    @Override
    public Observable<PurchaseOrderDetailEntity> getOrderDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getPurchaseDetail(id);
    }

    @Override
    public Observable<BaseEntity> updatePurOrder(PurEditParam param) {
        // The result is a BaseEntity rather than an order detail.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).updatePurOrder(param);
    }
}
