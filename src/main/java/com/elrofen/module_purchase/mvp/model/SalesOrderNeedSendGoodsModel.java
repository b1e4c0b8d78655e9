/*
 * Model for the awaiting-shipment sales order screen. It keeps the repository manager passed to
 * its constructor and receives Gson and Application by field injection after construction.
 * onDestroy releases both after the base cleanup.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedSendGoodsContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SalesOrderNeedSendGoodsModel extends BaseModel implements
    SalesOrderNeedSendGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesOrderNeedSendGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Exposes the inherited repository manager so callers can obtain services directly, because
     * this model defines no service calls of its own.
     */
    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }
}
