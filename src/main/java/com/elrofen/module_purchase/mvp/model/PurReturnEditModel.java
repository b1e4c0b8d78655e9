/*
 * Holds the repository manager through its base class and receives a Gson and an Application by
 * field injection after construction; it adds no data calls of its own.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.PurReturnEditContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class PurReturnEditModel extends BaseModel implements PurReturnEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurReturnEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this runs, both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
