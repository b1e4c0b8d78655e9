/*
 * Serves two remote operations. getDiffer sends a DifferDetailParam and yields a
 * DifferDetailEntity. saveDiffer sends a DifferSubmitParam and yields a CommonResult. Both ask the
 * repository manager for the PurchaseServices interface and return its Observable for the caller
 * to subscribe to. The injected Gson and Application are cleared in onDestroy and are not used by
 * either call.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.DifferDetailEntity;
import com.telvovio.libcommon.entity.purchase.DifferDetailParam;
import com.telvovio.libcommon.entity.purchase.DifferSubmitParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryAddContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class DifferIndustryAddModel extends BaseModel implements DifferIndustryAddContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public DifferIndustryAddModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // Base cleanup runs before the injected references are nulled.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * The service interface is looked up through the repository manager on every call instead of
   * being kept in a field.
   */
  @Override
  public Observable<DifferDetailEntity> getDiffer(DifferDetailParam differDetailParam) {
    return mRepositoryManager
        .obtainRetrofitService(PurchaseServices.class)
        .differDetail(differDetailParam);
  }

  /**
   * The CommonResult is passed through untouched, so the subscriber has to judge whether the save
   * succeeded.
   */
  @Override
  public Observable<CommonResult> saveDiffer(DifferSubmitParam differSubmitParam) {
    return mRepositoryManager
        .obtainRetrofitService(PurchaseServices.class)
        .differSave(differSubmitParam);
  }
}
