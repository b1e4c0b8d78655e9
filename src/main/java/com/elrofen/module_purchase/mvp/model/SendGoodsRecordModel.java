/*
 * Model behind SendGoodsRecordContract with no operations beyond its lifecycle: it hands the
 * repository manager to BaseModel, receives Gson and Application by field injection after
 * construction, and drops both references after the parent's onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.SendGoodsRecordContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SendGoodsRecordModel extends BaseModel implements SendGoodsRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SendGoodsRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
