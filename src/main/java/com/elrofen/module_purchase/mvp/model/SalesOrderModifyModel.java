/*
 * Data layer for editing a sales order. It fetches an order's detail and submits an edited order,
 * each time asking the repository manager passed to the constructor for the PurchaseServices
 * Retrofit interface and returning that call's Observable unchanged. The Gson and Application
 * fields are filled after construction by the members injector and cleared again in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.SalEditParam;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesOrderModifyContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class SalesOrderModifyModel extends BaseModel implements SalesOrderModifyContract.Model {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesOrderModifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected references so the model stops holding
     * the Application and Gson instances.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Delegates to the service's getSalesDetail with the caller's param. No mapping or threading
     * is added here, so the subscriber receives the service result as is.
     */
    @Override
    public Observable<SalOrderDetailEntity> getSalesDetail(SalOrderDetailParam param) {
        return mRepositoryManager
                .obtainRetrofitService(PurchaseServices.class)
                .getSalesDetail(param);
    }

    /**
     * Follows the same path as getSalesDetail, but submits the edited order and yields the generic
     * BaseEntity response.
     */
    @Override
    public Observable<BaseEntity> updateSalesOrder(SalEditParam param) {
        return mRepositoryManager
                .obtainRetrofitService(PurchaseServices.class)
                .updateSalesOrder(param);
    }
}
