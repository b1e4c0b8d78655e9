/*
 * Holds a repository manager through BaseModel and a field-injected Gson and Application, and adds
 * no request methods, so it offers only the base behaviour to its contract.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.BalanceClientContract;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Describe: （客户余额 Model）
 */

public class BalanceClientModel extends BaseModel implements BalanceClientContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BalanceClientModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then both injected references are nulled and are not reassigned
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
