/*
 * Model for CommonNeedOrderContract that hands the repository manager to BaseModel, gets Gson and
 * Application by field injection, and exposes the manager back through getRepositoryManager.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.CommonNeedOrderContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class CommonNeedOrderModel extends BaseModel implements CommonNeedOrderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonNeedOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after the base cleanup releases them with the model, while the inherited
        // manager is left as it is.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }
}
