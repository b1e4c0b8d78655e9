/*
 * Implements MineContract.Model: logout passes the user id straight to MainServices.logout and
 * returns the resulting Observable of BaseEntity. No check is made first, so a null or empty id is
 * forwarded as given. Gson and Application are field-injected and released in onDestroy.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.MainServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_main.mvp.contract.MineContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before the local references are cleared; logout does not depend on
     * either field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity> logout(String userId) {
        return mRepositoryManager.obtainRetrofitService(MainServices.class).logout(userId);
    }


}
