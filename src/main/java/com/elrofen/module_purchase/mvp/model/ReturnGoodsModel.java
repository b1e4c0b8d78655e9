/*
 * Model for ReturnGoodsContract that adds no data calls beyond BaseModel. It only holds
 * field-injected Gson and Application references and drops them in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.ReturnGoodsContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ReturnGoodsModel extends BaseModel implements ReturnGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReturnGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. After that both injected fields are null and must not be read
        // again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
