/*
 * Describes a sales order flow. The Model turns a BuyNowParam into a SalAccountEntity and submits
 * a SalSubmitParam for a SalSubmitResult. The View also takes address, install way, store,
 * business and price lookups that have no Model methods in this contract.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.BuyNowParam;
import com.telvovio.libcommon.entity.purchase.DealerTakerEntity;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.SalAccountEntity;
import com.telvovio.libcommon.entity.purchase.SalBusinessEntity;
import com.telvovio.libcommon.entity.purchase.SalPriceResult;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.entity.purchase.SalSubmitParam;
import com.telvovio.libcommon.entity.purchase.SalSubmitResult;

import rx.Observable;

/**
 * 描述:协议
 */
public interface SalesAccountContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void salesCountSuc(SalAccountEntity accountEntity);

        void getAddressSuc(DealerTakerEntity mDealerTakerEntity);

        void getWaySuc(InstallWayEntity mInstallWayEntity);

        void getStoreSuc(SalStoreEntity mSalStoreEntity);

        void getBusinessSuc(SalBusinessEntity mSalBusinessEntity);

        void submitSuc(SalSubmitResult mSalSubmitResult);

        /**
         * Carries a SalPriceResult, separate from the account entity.
         */
        void getSalProductPriceSuc(SalPriceResult mSalPriceResult);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        /**
         * Takes the same BuyNowParam type as buyNow in PurchaseAccountContract but yields
         * SalAccountEntity.
         */
        Observable<SalAccountEntity> salesBuyNow(BuyNowParam salesPurParam);

        /**
         * Its result type is the one submitSuc receives.
         */
        Observable<SalSubmitResult> submitSalesOrder(SalSubmitParam salesOrderSubmitParams);
    }
}
