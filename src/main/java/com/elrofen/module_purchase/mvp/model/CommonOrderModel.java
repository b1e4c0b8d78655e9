/*
 * Model for CommonOrderContract that hands the repository manager to BaseModel, gets Gson and
 * Application by field injection, and returns the manager through getRepositoryManager.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.CommonOrderContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class CommonOrderModel extends BaseModel implements CommonOrderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing these after the base cleanup keeps them from being held by the model; they
        // stay null unless injected again.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }
}
