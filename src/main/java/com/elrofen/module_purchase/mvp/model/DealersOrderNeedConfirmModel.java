/*
 * Model for the dealer orders awaiting confirmation. It makes no service calls itself and exposes
 * its repository manager to callers. Gson and Application are field-injected and set to null in
 * onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedConfirmContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DealersOrderNeedConfirmModel extends BaseModel implements DealersOrderNeedConfirmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealersOrderNeedConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The superclass cleanup runs first, then both injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the constructor's repository manager so callers can obtain services through it
     * directly.
     */
    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }
}
