/*
 * Model for the send-select screen with no data calls of its own. It hands the repository manager
 * to BaseModel and takes Gson and Application by field injection.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DealerSendSelectContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DealerSendSelectModel extends BaseModel implements DealerSendSelectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealerSendSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then both injected fields become null for any later reader.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
