/*
 * Model for the submit-success contract: it gives its repository manager to BaseModel, has Gson
 * and Application injected into fields after construction, and clears both on destroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SubmitSucContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SubmitSucModel extends BaseModel implements SubmitSucContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubmitSucModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing follows super.onDestroy, so any use of these after destruction finds null.
        this.mGson = null;
        this.mApplication = null;
    }
}
