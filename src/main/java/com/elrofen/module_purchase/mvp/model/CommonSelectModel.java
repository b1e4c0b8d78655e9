/*
 * Model for CommonSelectContract.Model that forwards the repository manager to BaseModel and
 * receives Gson and Application by field injection once it has been constructed.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.CommonSelectContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class CommonSelectModel extends BaseModel implements CommonSelectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after the base cleanup lets them be released with the model; they
        // remain null unless injected again.
        this.mGson = null;
        this.mApplication = null;
    }
}
