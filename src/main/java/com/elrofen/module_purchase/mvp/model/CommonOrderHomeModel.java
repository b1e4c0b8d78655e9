/*
 * Model for CommonOrderHomeContract that passes the repository manager to BaseModel, receives Gson
 * and Application by field injection, and makes the manager available again through
 * getRepositoryManager.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.CommonOrderHomeContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class CommonOrderHomeModel extends BaseModel implements CommonOrderHomeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonOrderHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after the base cleanup so they are not held by the model;
        // the inherited manager is not cleared here.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }
}
