/*
 * Model for the sales outbound detail screen. It keeps only the repository manager from its
 * constructor and the Gson and Application fields injected later, and it defines no service calls
 * of its own.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SalesOutStoreDetailModel extends BaseModel implements SalesOutStoreDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesOutStoreDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first; both injected references are cleared afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
