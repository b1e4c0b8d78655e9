/*
 * Serves the address list to its caller by passing an AddrListParam to the PurchaseServices
 * Retrofit service taken from the repository manager. The Gson and Application fields are filled
 * by field injection after the constructor returns and are set to null in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.AddrListParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.AddrManagerContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

/**
 * Describe: （收货地址管理 Model）
 */

public class AddrManagerModel extends BaseModel implements AddrManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddrManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references, so any later use of mGson
     * or mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the service's Observable unchanged; no threading, mapping or error handling is added
     * here.
     */
    @Override
    public Observable<AddrListEntity> getAddrList(AddrListParam addrListParam) {
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getAddrList(addrListParam);
    }
}
