/*
 * Data source for the shopping cart contract: each of its three operations obtains the
 * PurchaseServices interface from the repository manager at call time and returns that service's
 * Observable unchanged. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.ShopCartEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.ShoppingCartContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShoppingCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ShopCartEntity> getCartList(GoodsParam param) {
        // Nothing subscribes here, so the caller decides when and on which scheduler the request
        // runs.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getShopingCartList(param);
    }

    @Override
    public Observable<ShopCartEntity> getSalesList(GoodsParam param) {
        // Takes the same GoodsParam input and gives the same ShopCartEntity result as getCartList,
        // but is routed to the service's getSalesCartList.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).getSalesCartList(param);
    }

    @Override
    public Observable<BaseEntity> deleteShopingCart(String param) {
        // The String argument is forwarded to the service without checks.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class).deleteShopingCart(param);
    }
}
