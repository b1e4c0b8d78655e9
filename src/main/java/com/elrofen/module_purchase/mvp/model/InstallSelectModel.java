/*
 * Install-select model with no data calls of its own. Its only state is the repository manager
 * from BaseModel plus injected Gson and Application, and onDestroy nulls the injected pair after
 * the base cleanup.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.InstallSelectContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class InstallSelectModel extends BaseModel implements InstallSelectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are nulled, so it still sees the injected
        // values.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
