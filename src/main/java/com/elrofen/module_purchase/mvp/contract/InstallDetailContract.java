/*
 * Gives an installation detail view the loaded InstallDetailEntity and, after a call record is
 * added, a CallRecordResult; the Model declares no methods beyond IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.CallRecordResult;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;

public interface InstallDetailContract {
  interface View extends IView {
    void getInstallDetailSuc(InstallDetailEntity data);

    void addCallRecordSuch(CallRecordResult data);
  }

  interface Model extends IModel {

  }
}
