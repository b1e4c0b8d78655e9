/*
 * Loads message lists over the network: both list methods fetch the MainServices Retrofit service
 * from the inherited mRepositoryManager and return its Observable as is, passing limit and page
 * through unchanged. Injected Gson and Application fields are released in onDestroy.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.MainServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.main.MsgEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_main.mvp.contract.CommonMessageContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class CommonMessageModel extends BaseModel implements CommonMessageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonMessageModel(IRepositoryManager repository) {
        super(repository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MsgEntity> msgListUnRead(int limit, int page) {
        // The service is looked up on every call instead of being kept in a field; this method
        // only returns the Observable, and subscribing is left to the caller.
        return mRepositoryManager.obtainRetrofitService(MainServices.class).msgListUnRead(limit, page);
    }

    @Override
    public Observable<MsgEntity> msgListReaded(int limit, int page) {
        return mRepositoryManager.obtainRetrofitService(MainServices.class).msgListReaded(limit, page);
    }

}
