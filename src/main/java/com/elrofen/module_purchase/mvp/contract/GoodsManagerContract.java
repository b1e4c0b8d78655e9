/*
 * Lists goods and shows the cart count. The Model has two Observable cart-count sources,
 * getShoppingCartCount and getSalesCartCount, both emitting ShopCartNumEntity for getCartNumSuc,
 * and it also exposes its IRepositoryManager. Goods reach the View as GoodsEntity through
 * getGoodsSuc or getSalesGoodsSuc.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.ShopCartNumEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;

import rx.Observable;

public interface GoodsManagerContract {
  interface View extends IView {
    void getGoodsSuc(GoodsEntity result);

    void getCartNumSuc(ShopCartNumEntity result);

    void getSalesGoodsSuc(GoodsEntity result);

  }

  interface Model extends IModel {
    Observable<ShopCartNumEntity> getShoppingCartCount();

    Observable<ShopCartNumEntity> getSalesCartCount();


    IRepositoryManager getRepositoryManager();
  }
}
