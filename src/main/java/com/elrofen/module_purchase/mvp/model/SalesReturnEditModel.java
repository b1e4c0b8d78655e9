/*
 * Model behind SalesReturnEditContract with no operations beyond its lifecycle: the constructor
 * hands the repository manager to BaseModel, Gson and Application arrive by field injection
 * afterwards, and onDestroy clears them once the parent has cleaned up.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesReturnEditContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SalesReturnEditModel extends BaseModel implements SalesReturnEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesReturnEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
