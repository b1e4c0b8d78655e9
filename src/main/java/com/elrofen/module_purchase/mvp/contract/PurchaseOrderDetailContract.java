/*
 * Pairs an order-detail load, an Observable keyed by an order id String, with View callbacks for
 * that detail and for an int total. The Model also exposes its IRepositoryManager.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;

import rx.Observable;

/**
 * 描述:协议
 */
public interface PurchaseOrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getOrderDetailSuc(PurchaseOrderDetailEntity mPurchaseOrderDetailEntity);

        /**
         * Receives a plain int count rather than an entity.
         */
        void getTakeCount(int total);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<PurchaseOrderDetailEntity> getOrderDetail(String orderId);

        IRepositoryManager getRepositoryManager();
    }
}
