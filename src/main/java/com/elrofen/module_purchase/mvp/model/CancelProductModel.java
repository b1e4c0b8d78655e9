/*
 * Model for cancelling products on a bill, with two requests made through PurchaseServices
 * obtained from the repository manager on each call. getCancelProduct loads cancel product data
 * for a bill id, and submitData sends a prepared cancellation parameter. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.CancelProductEntity;
import com.telvovio.libcommon.entity.purchase.CancelProductParam;
import com.telvovio.libcommon.entity.purchase.CancelSubmitParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.CancelProductContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

/**
 * 取消产品 model
 */
public class CancelProductModel extends BaseModel
        implements CancelProductContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CancelProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CancelProductEntity> getCancelProduct(String billId) {
        // The bare bill id is wrapped in a fresh CancelProductParam because the service takes a
        // request object. The id is passed unchecked, so a null or empty value reaches the request
        // as given.
        CancelProductParam param = new CancelProductParam();
        param.setBillid(billId);
        PurchaseServices purchaseServices = mRepositoryManager.obtainRetrofitService(PurchaseServices.class);
        return purchaseServices.getCancelProduct(param);
    }

    @Override
    public Observable<BaseEntity> submitData(CancelSubmitParam param) {
        // The caller's parameter object goes to submitCancel unchanged, and the BaseEntity
        // Observable is returned without subscribing.
        PurchaseServices services = mRepositoryManager.obtainRetrofitService(PurchaseServices.class);
        return services.submitCancel(param);
    }
}
