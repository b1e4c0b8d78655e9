/*
 * Model behind SalesSelectContract that declares no operations of its own: it forwards the
 * repository manager to BaseModel, takes Gson and Application through field injection, and nulls
 * both after the parent's onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SalesSelectContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SalesSelectModel extends BaseModel implements SalesSelectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
