/*
 * Model behind SalesReturnDetailContract with no operations of its own: it passes the repository
 * manager to BaseModel, receives Gson and Application by field injection after construction, and
 * drops both references in onDestroy after the parent's cleanup.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesReturnDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SalesReturnDetailModel extends BaseModel implements SalesReturnDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesReturnDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
