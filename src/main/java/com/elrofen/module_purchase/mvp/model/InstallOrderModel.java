/*
 * Install-order model that keeps injected Gson and Application, which onDestroy clears after the
 * base cleanup. Unlike a model that wraps each service call, it hands its repository manager to
 * callers through getRepositoryManager so they can obtain services themselves.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.InstallOrderContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class InstallOrderModel extends BaseModel implements InstallOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public IRepositoryManager getRepositoryManager() {
        return this.mRepositoryManager;
    }
}
