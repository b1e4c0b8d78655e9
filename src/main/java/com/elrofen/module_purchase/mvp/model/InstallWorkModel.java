/*
 * Install-work model with no data calls of its own. It keeps the BaseModel repository manager
 * together with injected Gson and Application, and onDestroy drops those two references after the
 * base cleanup.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.InstallWorkContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class InstallWorkModel extends BaseModel implements InstallWorkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallWorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared, so it still sees them set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
