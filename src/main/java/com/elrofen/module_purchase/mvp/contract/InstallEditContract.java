/*
 * Serves an installation edit screen. The View receives the current InstallDetailEntity, product
 * data as SalStoreDetailEntity, install-way options as InstallWayEntity, and the save outcome as
 * InstallResult. The Model adds nothing, so none of these loads is declared here.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.entity.purchase.InstallResult;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreDetailEntity;

public interface InstallEditContract {
  interface View extends IView {
    void getInstallDetailSuc(InstallDetailEntity data);

    void getProductSuc(SalStoreDetailEntity data);

    void getWaySuc(InstallWayEntity data);

    void saveSuc(InstallResult data);
  }

  interface Model extends IModel {
  }
}
