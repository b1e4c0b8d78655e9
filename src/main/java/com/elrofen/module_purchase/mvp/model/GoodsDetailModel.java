/*
 * Model behind GoodsDetailContract that turns goods-detail requests into RxJava Observables by
 * looking up the PurchaseServices Retrofit interface through the repository manager held by
 * BaseModel. Gson and Application are injected as fields after construction and cleared in
 * onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.GoodsDetailEntity;
import com.telvovio.libcommon.entity.purchase.GoodsDetailParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.GoodsDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class GoodsDetailModel extends BaseModel implements GoodsDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<GoodsDetailEntity> getGoodsDetail(String url) {
        // The url is passed through unchanged, and the service is looked up from the repository
        // manager on every call rather than cached in this class.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getGoodsDetail(url);
    }

    @Override
    public Observable<GoodsDetailEntity> getGoodsSalDetail(GoodsDetailParam params) {
        // Same lookup as getGoodsDetail, but sends a GoodsDetailParam object instead of a url
        // string.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getGoodsSalDetail(params);
    }
}
