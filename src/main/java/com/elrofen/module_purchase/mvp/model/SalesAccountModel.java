/*
 * Model for SalesAccountContract that offers two PurchaseServices calls: one turns a BuyNowParam
 * into a SalAccountEntity, the other submits a SalSubmitParam and returns a SalSubmitResult. Both
 * reach the API through the repository manager inherited from BaseModel. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.BuyNowParam;
import com.telvovio.libcommon.entity.purchase.SalAccountEntity;
import com.telvovio.libcommon.entity.purchase.SalSubmitParam;
import com.telvovio.libcommon.entity.purchase.SalSubmitResult;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesAccountContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class SalesAccountModel extends BaseModel implements SalesAccountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent teardown first, then the injected fields are nulled so a destroyed model no
        // longer holds them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SalAccountEntity> salesBuyNow(BuyNowParam param){
        // Looks the service up on each call and returns its Observable unchanged; subscribers
        // handle threading and errors.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class)
                .salesBuyNow(param);
    }
    @Override
    public Observable<SalSubmitResult> submitSalesOrder(SalSubmitParam param){
        // Same delegation pattern as salesBuyNow: nothing is checked or transformed before the
        // param reaches the service.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class)
                .submitSalesOrder(param);
    }
}
