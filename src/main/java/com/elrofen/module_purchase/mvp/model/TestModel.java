/*
 * Model for the test contract: it hands its repository manager to BaseModel, gets Gson and
 * Application via field injection after construction, and drops both on destroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.TestContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class TestModel extends BaseModel implements TestContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after the base cleanup, so later access finds no Gson or Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
