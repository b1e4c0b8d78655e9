/*
 * Model for changing goods. It adds no requests beyond BaseModel and carries Gson and Application
 * supplied by field injection after construction.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.ChangeGoodsContract;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * 变更商品 model
 */
public class ChangeGoodsModel extends BaseModel
        implements ChangeGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class cleans up first, then both injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
