/*
 * Model for the sales outbound installation screen. It only keeps the repository manager from its
 * constructor plus the Gson and Application fields injected later, and it defines no service calls
 * of its own.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreInstallContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SalesOutStoreInstallModel extends BaseModel implements SalesOutStoreInstallContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesOutStoreInstallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the two injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
