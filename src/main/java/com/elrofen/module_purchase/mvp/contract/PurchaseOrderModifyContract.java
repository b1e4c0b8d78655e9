/*
 * Covers a screen that loads an order's detail and address by order id, works with promotions and
 * stores, and then sends a PurEditParam update that is answered by a BaseEntity. The Model
 * supplies the three Observable-returning calls. Promotion lists, promotion calculation and stores
 * reach the View through callbacks that have no matching Model method in this contract.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.PromoEntity;
import com.telvovio.libcommon.entity.purchase.PurEditParam;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;

import rx.Observable;

/**
 * 描述:协议
 */
public interface PurchaseOrderModifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getOrderDetailSuc(PurchaseOrderDetailEntity mPurchaseOrderDetailEntity);

        void getOrderAddrSuc(OrderAddrEntity mOrderAddrEntity);

        void getPromoList(PromoEntity mPromoEntity);

        /**
         * Receives only the promotionSn String, not an entity.
         */
        void calcPromoSuc(String promotionSn);

        void getStoreSuc(SalStoreEntity mSalStoreEntity);

        void updateOrderSuc(BaseEntity mBaseEntity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<PurchaseOrderDetailEntity> getOrderDetail(String orderId);

        Observable<OrderAddrEntity> getOrderAdreess(String orderId);

        Observable<BaseEntity> updatePurOrder(PurEditParam params);
    }
}
