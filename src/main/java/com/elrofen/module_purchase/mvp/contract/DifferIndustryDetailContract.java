/*
 * Loads one Differ record for display. The Model's getDiffer returns an Observable of
 * DifferDetailEntity for a DifferDetailParam, which the View receives in getDifferSuc.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.DifferDetailEntity;
import com.telvovio.libcommon.entity.purchase.DifferDetailParam;

import rx.Observable;

public interface DifferIndustryDetailContract {
  interface View extends IView {
    void getDifferSuc(DifferDetailEntity data);
  }

  interface Model extends IModel {
    Observable<DifferDetailEntity> getDiffer(DifferDetailParam param);
  }
}
