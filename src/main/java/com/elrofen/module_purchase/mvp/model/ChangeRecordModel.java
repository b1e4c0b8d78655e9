/*
 * Model for the change record list. Apart from the repository manager kept by BaseModel, it holds
 * only field-injected Gson and Application references.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.ChangeRecordContract;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * 变更记录 model
 */
public class ChangeRecordModel extends BaseModel
        implements ChangeRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base teardown, both injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
