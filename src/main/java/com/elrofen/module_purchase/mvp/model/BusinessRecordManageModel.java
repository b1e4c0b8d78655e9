/*
 * Model for the business maintenance list: it adds no requests of its own and only exposes the
 * inherited repository manager. Gson and Application are field-injected and cleared in onDestroy
 * after the base teardown.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordManageContract;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * 业务维护列表 model 层
 */
public class BusinessRecordManageModel extends BaseModel
        implements BusinessRecordManageContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public BusinessRecordManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Hands out the inherited manager so callers can obtain services through it directly.
     */
    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }
}
