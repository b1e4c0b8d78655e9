/*
 * Implements MineFundsContract.Model: getMyFund takes no argument and forwards a fixed empty
 * string to MainServices.getMyFund, returning its Observable of FundEntity directly. mGson and
 * mApplication are set by field injection after construction and nulled in onDestroy.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.MainServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.main.FundEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_main.mvp.contract.MineFundsContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class MineFundsModel extends BaseModel implements MineFundsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineFundsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Every call issues the same request, and nothing from the caller reaches the service.
     */
    @Override
    public Observable<FundEntity> getMyFund() {
        return mRepositoryManager.obtainRetrofitService(MainServices.class).getMyFund("");
    }
}
