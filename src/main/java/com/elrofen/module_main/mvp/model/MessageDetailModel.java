/*
 * Serves MessageDetailContract.Model: msgDetail passes a message id to the MainServices Retrofit
 * interface, which it gets from the inherited repository manager, and returns that Observable of
 * MsgDetailEntity unchanged. Gson and Application arrive by field injection after the constructor
 * has run, and onDestroy clears them.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.MainServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.main.MsgDetailEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_main.mvp.contract.MessageDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class MessageDetailModel extends BaseModel implements MessageDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, mGson and mApplication are null; msgDetail never reads them, so it keeps
     * working.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MsgDetailEntity> msgDetail(int msgId) {
        return mRepositoryManager.obtainRetrofitService(MainServices.class).msgDetail(msgId);
    }
}
