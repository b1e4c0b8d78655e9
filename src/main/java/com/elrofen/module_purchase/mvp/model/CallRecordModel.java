/*
 * Model for the call record list: besides what BaseModel supplies from the repository manager, it
 * only holds field-injected Gson and Application references.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.CallRecordContract;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * 话单列表 model
 */
public class CallRecordModel extends BaseModel
        implements CallRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CallRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then both injected references are dropped so the model no longer
     * keeps them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
