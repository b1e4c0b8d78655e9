/*
 * Model that keeps the repository manager it is built with and hands it out through
 * getRepositoryManager, so callers reach services themselves. Gson and Application come in later
 * through field injection.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedSendGoodsContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DealersOrderNeedSendGoodsModel extends BaseModel
    implements DealersOrderNeedSendGoodsContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public DealersOrderNeedSendGoodsModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public IRepositoryManager getRepositoryManager() {
    return mRepositoryManager;
  }

  @Override
  public void onDestroy() {
    // The base class cleans up first, then the injected references are dropped; any later read of
    // mGson or mApplication sees null.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
