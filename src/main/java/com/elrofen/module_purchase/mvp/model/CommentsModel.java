/*
 * Model behind CommentsContract.Model that passes the repository manager to BaseModel and receives
 * Gson and Application by field injection once the constructor has finished.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.CommentsContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class CommentsModel extends BaseModel implements CommentsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommentsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references after the base cleanup lets them be released with the model;
        // they stay null unless injected again.
        this.mGson = null;
        this.mApplication = null;
    }
}
