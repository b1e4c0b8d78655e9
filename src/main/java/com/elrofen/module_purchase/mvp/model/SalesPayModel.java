/*
 * Model for the sales payment screen. It holds the repository manager from its constructor and the
 * Gson and Application fields set by field injection, and it adds no service calls.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesPayContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SalesPayModel extends BaseModel implements SalesPayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Performs the base cleanup, then clears both injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
