/*
 * Model behind PurchaseOrderNeedTakeGoodsContract that defines no requests. It gives the
 * repository manager to BaseModel, gets Gson and Application through field injection, and exposes
 * the manager through getRepositoryManager so callers can reach services themselves.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedTakeGoodsContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class PurchaseOrderNeedTakeGoodsModel extends BaseModel implements PurchaseOrderNeedTakeGoodsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseOrderNeedTakeGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are nulled after super.onDestroy(), so reading them after teardown gives
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public IRepositoryManager getRepositoryManager(){
        return mRepositoryManager;
    }

}
