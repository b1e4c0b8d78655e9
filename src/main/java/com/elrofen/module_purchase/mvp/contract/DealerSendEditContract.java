/*
 * Drives a dealer send-order edit screen. The View receives the send detail being edited, delivery
 * companies, the source order detail, selectable products, batch numbers, a save-check result and
 * the final save result, each as its own entity type. Only the order detail has a Model method, an
 * Observable built from a DealerOrderDetailParam whose result fits getOrderDetailSuc.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.BatchNoResult;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckEntity;
import com.telvovio.libcommon.entity.purchase.DealerSaveEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendEditDetail;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.DeliveryCompanyEntity;

import rx.Observable;

public interface DealerSendEditContract {
    interface View extends IView {
        void getDealerSendDetailSuc(DealerSendEditDetail detail);
        void getDeliveryCompanySuc(DeliveryCompanyEntity result);
        void getOrderDetailSuc(DealerOrderDetailEntity result);
        void getDealerProductSuc(DealerSendProductEntity result);
        void saveDealerSendOrderSuc(DealerSaveEntity result);
        void getBatchNoSuc(BatchNoResult result);
        /**
         * The check and the save carry different entities, DealerSaveCheckEntity and
         * DealerSaveEntity, so their outcomes are handled apart.
         */
        void saveCheckSuc(DealerSaveCheckEntity result);
    }

    interface Model extends IModel {
        Observable<DealerOrderDetailEntity> getOrderDetail(DealerOrderDetailParam detailParam);
    }
}
