/*
 * Model behind CouponRecordContract that defines no requests of its own; it hands the repository
 * manager to BaseModel and receives Gson and the Application by field injection after
 * construction.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.CouponRecordContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class CouponRecordModel extends BaseModel implements CouponRecordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so a destroyed model keeps no Application reference.
        this.mGson = null;
        this.mApplication = null;
    }
}
