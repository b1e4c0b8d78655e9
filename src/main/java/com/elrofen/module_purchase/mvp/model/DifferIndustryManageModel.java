/*
 * Model that keeps the repository manager given to its constructor and exposes it through
 * getRepositoryManager. Gson and Application come by field injection and are released in
 * onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryManageContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DifferIndustryManageModel extends BaseModel
    implements DifferIndustryManageContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public DifferIndustryManageModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public IRepositoryManager getRepositoryManager() {
    return mRepositoryManager;
  }

  @Override
  public void onDestroy() {
    // The base class releases its state first; afterwards the injected references read as null.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
