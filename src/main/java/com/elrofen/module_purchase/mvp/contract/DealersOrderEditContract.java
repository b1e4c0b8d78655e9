/*
 * Supports creating or editing a dealer order with promotions. The View gets the promotion list, a
 * promotion calculation result as a String, the created order as DealerAddResult, and an existing
 * order's detail. The Model declares only getOrderDetail, whose Observable feeds
 * getOrderDetailSuc.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.DealerAddResult;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.PromoEntity;

import rx.Observable;

public interface DealersOrderEditContract {
    interface View extends IView {
        void getPromoList(PromoEntity result);

        void calcPromoSuc(String result);

        void createDealerOrderSuc(DealerAddResult orderSuc);
        void getOrderDetailSuc(DealerOrderDetailEntity result);
    }

    interface Model extends IModel {
        Observable<DealerOrderDetailEntity> getOrderDetail(DealerOrderDetailParam detailParam);
    }
}
