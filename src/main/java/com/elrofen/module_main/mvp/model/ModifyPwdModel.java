/*
 * Implements ModifyPwdContract.Model: its logout method takes three strings, verifyOldPwd,
 * password and surePassword, and forwards them in that order to MainServices.modipwd, returning
 * the Observable of BaseEntity. The values are not compared or validated here. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.MainServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_main.mvp.contract.ModifyPwdContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class ModifyPwdModel extends BaseModel implements ModifyPwdContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * The argument order must match modipwd, because all three parameters are Strings and a swap
     * would still compile.
     */
    @Override
    public Observable<BaseEntity> logout(String verifyOldPwd, String password, String surePassword) {
        return mRepositoryManager.obtainRetrofitService(MainServices.class).modipwd(verifyOldPwd,password,surePassword);
    }
}
