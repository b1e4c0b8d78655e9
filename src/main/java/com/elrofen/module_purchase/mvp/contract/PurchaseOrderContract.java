/*
 * Gives the View a StoreEntity from the main entity package and a SalStaffEntity from the purchase
 * package. The Model declares nothing beyond IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.main.StoreEntity;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;

/**
 * 描述:协议
 */
public interface PurchaseOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Takes main's StoreEntity, not the SalStoreEntity that several other contracts here use.
         */
        void getStoreSuc(StoreEntity mStoreEntity);

        void getStaffSuc(SalStaffEntity mSalStaffEntity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
