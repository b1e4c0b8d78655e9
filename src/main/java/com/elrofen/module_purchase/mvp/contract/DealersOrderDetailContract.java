/*
 * Fetches one dealer order's detail. The Model's getOrderDetail returns an Observable of
 * DealerOrderDetailEntity for a DealerOrderDetailParam, and the emitted entity matches the
 * parameter of the View's getOrderDetailSuc.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;

import rx.Observable;

public interface DealersOrderDetailContract {
  interface View extends IView {
    void getOrderDetailSuc(DealerOrderDetailEntity result);
  }

  interface Model extends IModel {
    Observable<DealerOrderDetailEntity> getOrderDetail(DealerOrderDetailParam detailParam);

  }
}
