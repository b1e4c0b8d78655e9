/*
 * Model behind InstallCommentContract with no methods of its own beyond the BaseModel repository
 * manager and field-injected Gson and Application.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.InstallCommentContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class InstallCommentModel extends BaseModel implements InstallCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Lets BaseModel clean up first, then releases both injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
