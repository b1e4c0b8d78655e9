/*
 * Loads a sales order detail by SalOrderDetailParam, lets the View refill address, install way,
 * store and business choices, and sends a SalEditParam update that is answered by a BaseEntity.
 * The two Model calls back the detail load and the update. The lookup callbacks have no Model
 * counterpart in this contract and share entity types with SalesAccountContract.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.DealerTakerEntity;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.SalBusinessEntity;
import com.telvovio.libcommon.entity.purchase.SalEditParam;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;

import rx.Observable;

/**
 * 描述:协议
 */
public interface SalesOrderModifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getSalesDetailSuc(SalOrderDetailEntity detail);

        void getAddressSuc(DealerTakerEntity entity);

        void getWaySuc(InstallWayEntity entity);

        void getStoreSuc(SalStoreEntity entity);

        void getBusinessSuc(SalBusinessEntity entity);

        /**
         * Takes BaseEntity, unlike submitSuc in SalesAccountContract, which takes SalSubmitResult.
         */
        void submitSuc(BaseEntity b);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<SalOrderDetailEntity> getSalesDetail(SalOrderDetailParam param);

        Observable<BaseEntity> updateSalesOrder(SalEditParam param);
    }
}
