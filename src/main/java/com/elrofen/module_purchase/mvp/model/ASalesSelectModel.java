/*
 * Model that holds the repository manager through BaseModel, plus a field-injected Gson and
 * Application. It adds no data calls of its own.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.ASalesSelectContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ASalesSelectModel extends BaseModel implements ASalesSelectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ASalesSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
