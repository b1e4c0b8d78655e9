/*
 * Customer model for adding, editing and loading a single customer: each method fetches the
 * PurchaseServices Retrofit service from the repository manager and returns its Observable
 * untouched. It subscribes to nothing, so threading and subscription belong to the caller. Gson
 * and Application come by field injection and are set to null in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.CustomerDetailEntity;
import com.telvovio.libcommon.entity.purchase.CustomerEditParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.CustomerAddContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class CustomerAddModel extends BaseModel implements CustomerAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomerAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity> addCustomer(CustomerEditParam customerEditParam) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).addCustomer(customerEditParam);
    }

    /**
     * Takes the same CustomerEditParam as addCustomer; only the method chosen decides which
     * service call is made.
     */
    @Override
    public Observable<BaseEntity> editCustomer(CustomerEditParam customerEditParam) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).editCustomer(customerEditParam);
    }

    /**
     * customerId goes through unchecked, so null or empty ids are left to the service.
     */
    @Override
    public Observable<CustomerDetailEntity> getCustomerOne(String customerId) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getCustomerOne(customerId);
    }
}
