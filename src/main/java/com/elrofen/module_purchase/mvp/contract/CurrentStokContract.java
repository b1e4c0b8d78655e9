/*
 * Lets a view receive a BalanceStockEntity once stock data has loaded; the Model declares nothing
 * beyond IModel, so loading is not part of this contract.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.BalanceStockEntity;

public interface CurrentStokContract {
  interface View extends IView {
      void getDataSuc(BalanceStockEntity entity);
  }

  interface Model extends IModel {
  }
}
