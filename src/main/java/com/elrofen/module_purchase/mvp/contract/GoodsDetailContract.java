/*
 * Loads a goods item's detail, either by goods ID through getGoodsDetail or by a GoodsDetailParam
 * through getGoodsSalDetail. Both return Observables of GoodsDetailEntity for getDetailSuc. The
 * View also receives an add-to-cart result as a String and a List of strings after a download.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.GoodsDetailEntity;
import com.telvovio.libcommon.entity.purchase.GoodsDetailParam;

import java.util.List;

import rx.Observable;

public interface GoodsDetailContract {
  interface View extends IView {
    void getDetailSuc(GoodsDetailEntity entity);

    void addCartSuc(String data);

    void downLoadSuc(List<String> list);
  }

  interface Model extends IModel {
    Observable<GoodsDetailEntity> getGoodsDetail(String goodsId);
    Observable<GoodsDetailEntity> getGoodsSalDetail(GoodsDetailParam param);

  }
}
