/*
 * Backs MessageContract.Model: readMsg hands the message id to MainServices.readMsg and returns
 * its Observable of BaseEntity as is. No scheduler or error handling is applied here, so the
 * caller owns subscription and threading. Gson and Application are injected into fields and
 * dropped in onDestroy.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.MainServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_main.mvp.contract.MessageContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The superclass teardown runs first, and the injected references are cleared afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity> readMsg(int msgId) {
        return mRepositoryManager.obtainRetrofitService(MainServices.class).readMsg(msgId);
    }
}
