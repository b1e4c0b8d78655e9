/*
 * Model behind InstallDetailContract with no requests of its own, holding the BaseModel repository
 * manager and two field-injected objects.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.InstallDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class InstallDetailModel extends BaseModel implements InstallDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel's cleanup runs first, then the Gson and Application references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
