/*
 * Offers one remote read. getDiffer takes a DifferDetailParam, obtains the PurchaseServices
 * interface from the repository manager, and returns that call's Observable of DifferDetailEntity.
 * Gson and Application arrive by field injection and are cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.purchase.DifferDetailEntity;
import com.telvovio.libcommon.entity.purchase.DifferDetailParam;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class DifferIndustryDetailModel extends BaseModel
    implements DifferIndustryDetailContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public DifferIndustryDetailModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // Base cleanup comes first; the injected fields are then released.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Same request as the add model's getDiffer. The service is resolved on each call, and its
   * Observable goes back unchanged.
   */
  @Override
  public Observable<DifferDetailEntity> getDiffer(DifferDetailParam differDetailParam) {
    return mRepositoryManager
        .obtainRetrofitService(PurchaseServices.class)
        .differDetail(differDetailParam);
  }
}
