/*
 * Model behind DocCustomerEditContract whose only state is the base repository manager plus
 * field-injected Gson and Application.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DocCustomerEditContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DocCustomerEditModel extends BaseModel implements DocCustomerEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DocCustomerEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields after BaseModel's own cleanup so nothing keeps them reachable
     * through this model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
