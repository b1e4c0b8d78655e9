/*
 * Feeds a paged dealer order list. The View gets a List of MultiEntity rows, a failure message or
 * a total page count. The Model exposes its IRepositoryManager rather than declaring query
 * methods.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;

import java.util.List;

public interface DealersOrderManageContract {
  interface View extends IView {
    void dealersListSuc(List<MultiEntity> data);

    void dealersListFail(String msg);

    void setTotalPage(int totalPage);
  }

  interface Model extends IModel {
    IRepositoryManager getRepositoryManager();
  }
}
