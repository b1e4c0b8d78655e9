/*
 * Model behind PurchaseOrderNeedPayContract with no requests of its own: it passes the repository
 * manager to BaseModel, takes Gson and Application by field injection, and hands the manager out
 * through getRepositoryManager.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedPayContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class PurchaseOrderNeedPayModel extends BaseModel implements PurchaseOrderNeedPayContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseOrderNeedPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base teardown has run; any later read of mGson or mApplication
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public IRepositoryManager getRepositoryManager(){
        return mRepositoryManager;
    }

}
