/*
 * Model behind SignConfirmContract with no operations of its own: the repository manager goes to
 * BaseModel, Gson and Application are field-injected after construction, and onDestroy releases
 * both once the parent's cleanup has run.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SignConfirmContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SignConfirmModel extends BaseModel implements SignConfirmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SignConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
