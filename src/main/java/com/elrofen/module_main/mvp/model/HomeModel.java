/*
 * Supplies a message count: msgCount obtains the MainServices Retrofit service through the
 * inherited repository manager and returns its msgCount Observable directly. Injected Gson and
 * Application fields are nulled in onDestroy after BaseModel's own teardown.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.MainServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.main.MsgCountEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_main.mvp.contract.HomeContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MsgCountEntity> msgCount() {
        // The service call receives a fixed empty string argument, so no caller input reaches this
        // request.
        return mRepositoryManager.obtainRetrofitService(MainServices.class)
                .msgCount("");
    }
}
