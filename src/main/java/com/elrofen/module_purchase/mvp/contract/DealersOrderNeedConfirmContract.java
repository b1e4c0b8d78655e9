/*
 * Feeds a paged list of dealer orders awaiting confirmation. The View gets MultiEntity rows, a
 * failure message or a total page count. The Model exposes its IRepositoryManager instead of query
 * methods.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;

import java.util.List;

public interface DealersOrderNeedConfirmContract {
  interface View extends IView {
    void dealersConfirmSuc(List<MultiEntity> data);

    void dealersConfirmFail(String msg);

    void setTotalPage(int totalPage);
  }

  interface Model extends IModel {
    IRepositoryManager getRepositoryManager();
  }
}
