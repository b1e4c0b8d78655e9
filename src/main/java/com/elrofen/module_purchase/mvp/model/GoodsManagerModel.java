/*
 * Model behind GoodsManagerContract that exposes its repository manager and fetches two cart
 * counts as Observables from the PurchaseServices Retrofit interface. Gson and Application are
 * field-injected after construction and cleared on destroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.ShopCartNumEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.GoodsManagerContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class GoodsManagerModel extends BaseModel implements GoodsManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the same manager that the two count methods below use to obtain PurchaseServices.
     */
    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }


    @Override
    public Observable<ShopCartNumEntity> getShoppingCartCount() {
        // The argument is a fixed empty string; the only differences from getSalesCartCount are
        // the service method called and this argument.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getShoppingCartCount("");
    }

    @Override
    public Observable<ShopCartNumEntity> getSalesCartCount() {
        // Passes the fixed string "2" to a separate service method and returns its Observable
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getSalesCartCount("2");
    }
}
