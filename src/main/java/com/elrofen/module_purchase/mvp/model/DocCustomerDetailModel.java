/*
 * Model behind DocCustomerDetailContract that adds no calls of its own beyond the repository
 * manager handed to BaseModel and two injected fields.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DocCustomerDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DocCustomerDetailModel extends BaseModel implements DocCustomerDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DocCustomerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then both injected references are dropped so a destroyed model
     * holds neither object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
