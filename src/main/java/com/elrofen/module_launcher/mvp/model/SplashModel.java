/*
 * Holds the repository manager plus field-injected Gson and Application for the splash screen,
 * adding no operations beyond the base model.
 */
package com.elrofen.module_launcher.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_launcher.mvp.contract.SplashContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the model no longer holds the Application or Gson.
        mGson = null;
        mApplication = null;
    }

}
