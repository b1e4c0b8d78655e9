/*
 * Serves the address operations a presenter needs: add, edit, delete, order address lookup and
 * order address update. Each method obtains the PurchaseServices Retrofit interface from the
 * repository manager and hands back the rx Observable from the matching call. Nothing is
 * subscribed here, so when the request starts and on which thread is left to the caller.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AddrEditParam;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.AddrAddContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class AddrAddModel extends BaseModel implements AddrAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddrAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity> addAddr(AddrEditParam param) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).addAddr(param);
    }

    @Override
    public Observable<BaseEntity> editAddr(AddrEditParam param) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).editAddr(param);
    }

    @Override
    public Observable<BaseEntity> delAddr(String id) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).delAddr(id);
    }

    @Override
    public Observable<OrderAddrEntity> getOrderAdreess(String id) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getOrderAdreess(id);
    }

    @Override
    public Observable<BaseEntity> updatePurOrderAdress(OrderAddrEntity.PurorderBean param) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).updatePurOrderAdress(param);
    }
}
