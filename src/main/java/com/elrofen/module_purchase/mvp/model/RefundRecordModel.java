/*
 * Model behind RefundRecordContract with no request methods. The repository manager goes to
 * BaseModel's constructor, while Gson and Application are field-injected.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.RefundRecordContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class RefundRecordModel extends BaseModel implements RefundRecordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RefundRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; nothing in this class reads either field.
        this.mGson = null;
        this.mApplication = null;
    }
}
