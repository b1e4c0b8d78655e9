/*
 * Customer-list model: both methods obtain the PurchaseServices Retrofit service from the
 * repository manager and return its Observable without subscribing or mapping, leaving scheduling
 * to the caller. Gson and the Application are set by field injection and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.BaseParam;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.CustomerManagerContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class CustomerManagerModel extends BaseModel implements CustomerManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomerManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes a CustomerDocParam, while getSalCustomerList takes a plain BaseParam; both return
     * CustomerListEntity.
     */
    @Override
    public Observable<CustomerListEntity> getCustomerList(CustomerDocParam customerDocParam) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getCustomerList(customerDocParam);
    }

    /**
     * Calls a separate service method from getCustomerList even though the result type is shared.
     */
    @Override
    public Observable<CustomerListEntity> getSalCustomerList(BaseParam baseParam) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getSalCustomerList(baseParam);
    }
}
