/*
 * Model for the pending-payment sales order screen. It keeps the repository manager given to the
 * constructor, receives Gson and Application by field injection afterwards, and clears both in
 * onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedPayContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SalesOrderNeedPayModel extends BaseModel implements SalesOrderNeedPayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesOrderNeedPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Hands the inherited repository manager to callers so they can obtain services themselves,
     * since this model wraps no calls of its own.
     */
    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }
}
