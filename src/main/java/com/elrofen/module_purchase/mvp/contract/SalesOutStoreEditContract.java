/*
 * Describes an edit form that loads the source sales order detail through its single Model call.
 * It then fills stores, an edit detail, install way, dealer products and batch numbers through
 * View callbacks, and ends with a BaseEntity update result. Only the sales detail load has a Model
 * method in this contract.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.BatchNoResult;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.SalStoreEditDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;

import rx.Observable;

/**
 * 描述:协议
 */
public interface SalesOutStoreEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getSalesDetailSuc(SalOrderDetailEntity detail);

        void getStoreSuc(SalStoreEntity mSalStoreEntity);

        void getDetailSuc(SalStoreEditDetailEntity detailEntity);

        void getWaySuc(InstallWayEntity installWayEntity);

        void getDealerProductSuc(DealerSendProductEntity dealerSendProductEntity);

        /**
         * Receives BatchNoResult, a result type rather than an entity.
         */
        void getBatchNoSuc(BatchNoResult mBatchNoResult);

        void updateSuc(BaseEntity b);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        /**
         * Has the same call and types as getSalesDetail in SalOrderDetailContract.Model.
         */
        Observable<SalOrderDetailEntity> getSalesDetail(SalOrderDetailParam salesDetailParam);
    }
}
