/*
 * Holds the repository manager through its base class and receives a Gson and an Application by
 * field injection after construction; it adds no data calls of its own.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.PurchaseCartContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class PurchaseCartModel extends BaseModel implements PurchaseCartContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
