/*
 * Model for the dealer order management screen. It has no service calls of its own and instead
 * exposes the repository manager it was built with. Gson and Application are field-injected and
 * cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DealersOrderManageContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DealersOrderManageModel extends BaseModel implements DealersOrderManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealersOrderManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base teardown, both injected fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the manager passed to the constructor, so callers can reach services that this model
     * does not wrap.
     */
    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }
}
