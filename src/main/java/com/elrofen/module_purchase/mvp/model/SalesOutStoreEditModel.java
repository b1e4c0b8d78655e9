/*
 * Model for editing a sales outbound record. Its one data call fetches a sales order's detail: it
 * asks the repository manager for the PurchaseServices Retrofit interface and returns that call's
 * Observable. Gson and Application arrive by field injection after construction and are cleared in
 * onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreEditContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class SalesOutStoreEditModel extends BaseModel implements SalesOutStoreEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesOutStoreEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Makes the same request as SalesOrderModifyModel.getSalesDetail. The param is passed through
     * unchanged, and no mapping or threading is added here.
     */
    @Override
    public Observable<SalOrderDetailEntity> getSalesDetail(SalOrderDetailParam param) {
        return mRepositoryManager
                .obtainRetrofitService(PurchaseServices.class)
                .getSalesDetail(param);
    }
}
