/*
 * Model built on BaseModel with a repository manager, which receives a Gson and an Application by
 * field injection after the constructor returns. onDestroy is its only own logic and releases both
 * injected references.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.PdfSignContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class PdfSignModel extends BaseModel implements PdfSignContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PdfSignModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base class has done its teardown; later reads of these fields
        // return null.
        this.mGson = null;
        this.mApplication = null;
    }

}
