/*
 * Backs a screen that loads and saves a Differ record. The Model returns an Observable of
 * DifferDetailEntity from a DifferDetailParam and an Observable of CommonResult from a
 * DifferSubmitParam, matching getDifferSuc and saveSuc on the View. Staff, install-way types and
 * stores arrive through separate callbacks, with no Model method for them here.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.DifferDetailEntity;
import com.telvovio.libcommon.entity.purchase.DifferDetailParam;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.DifferSubmitParam;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.StaffEntity;

import rx.Observable;

public interface DifferIndustryAddContract {
  interface View extends IView {
    void getDifferSuc(DifferDetailEntity data);

    void getStaffSuc(StaffEntity result);

    void getTypeSuc(InstallWayEntity data);

    void getStoreSuc(DifferStoreEntity data);

    void saveSuc(CommonResult data);
  }

  interface Model extends IModel {
    Observable<DifferDetailEntity> getDiffer(DifferDetailParam param);

    Observable<CommonResult> saveDiffer(DifferSubmitParam param);
  }
}
