/*
 * Sends the login request through a Retrofit service obtained from the repository manager. The
 * constructor receives the repository manager, while Gson and Application are field-injected after
 * construction and dropped on destroy.
 */
package com.elrofen.module_launcher.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.LaunchServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.launch.LoginInfo;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_launcher.mvp.contract.LoginContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so reading these fields after onDestroy yields null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LoginInfo> appLogin(String userName, String userPwd) {
        // The service is looked up on every call, and nothing here subscribes to the Observable,
        // so the caller picks threads and lifecycle.
        return mRepositoryManager.obtainRetrofitService(LaunchServices.class).login(userName, userPwd);
    }
}
