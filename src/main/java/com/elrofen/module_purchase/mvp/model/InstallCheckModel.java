/*
 * Model behind InstallCheckContract holding only the BaseModel repository manager and two
 * field-injected objects, with no requests of its own.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.InstallCheckContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class InstallCheckModel extends BaseModel implements InstallCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, nulls both injected references so the destroyed model retains
     * neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
