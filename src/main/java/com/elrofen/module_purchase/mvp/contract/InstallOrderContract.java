/*
 * Feeds a paged installation order list. The View gets MultiEntity rows or a failure message, and
 * the Model exposes its IRepositoryManager instead of query methods.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;

import java.util.List;

public interface InstallOrderContract {
  interface View extends IView {
    void getOrderSuc(List<MultiEntity> data);

    void getOrderFail(String msg);

    /**
     * Unlike single-count paging callbacks, this one receives two counts, totalPage and pageTotal.
     */
    void setTotalPage(int totalPage, int pageTotal);
  }

  interface Model extends IModel {
    IRepositoryManager getRepositoryManager();
  }
}
