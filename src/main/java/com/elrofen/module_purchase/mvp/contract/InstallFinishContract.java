/*
 * Completes an installation. Both Model methods take an InstallFinishParam: getInstallProduct
 * returns an Observable of InstallFinishResult for getInstallProductSuc, and savFinish returns one
 * of BaseEntity for saveSuc, so one param type serves both steps.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.InstallFinishParam;
import com.telvovio.libcommon.entity.purchase.InstallFinishResult;

import rx.Observable;

public interface InstallFinishContract {
  interface View extends IView {
    void getInstallProductSuc(InstallFinishResult data);

    void saveSuc(BaseEntity data);
  }

  interface Model extends IModel {
    Observable<InstallFinishResult> getInstallProduct(InstallFinishParam param);

    Observable<BaseEntity> savFinish(InstallFinishParam param);
  }
}
