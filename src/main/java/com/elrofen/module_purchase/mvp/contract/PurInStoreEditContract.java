/*
 * Declares the callbacks for an edit form that loads stores, source numbers, suppliers and a store
 * list, can load an existing detail, and receives a PurInStoreEditResult after a save or update.
 * Each lookup arrives through its own typed callback, and the Model adds no methods.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.PurInStoreDetailEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreEditResult;
import com.telvovio.libcommon.entity.purchase.PurSourceEntity;
import com.telvovio.libcommon.entity.purchase.PurStoreEntity;
import com.telvovio.libcommon.entity.purchase.PurSupplierEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;

/**
 * 描述:协议
 */
public interface PurInStoreEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getStoreSuc(SalStoreEntity mSalStoreEntity);

        void getSourceNoSuc(PurSourceEntity sElement);

        void getSupplierSuc(PurSupplierEntity mPurSupplierEntity);

        void getPurStoreListSuc(PurStoreEntity mPurStoreEntity);

        /**
         * Gets a typed result, unlike the BaseEntity taken by updateSuc in
         * SalesOutStoreEditContract.
         */
        void purSaveOrUpdateSuc(PurInStoreEditResult mPurInStoreEditResult);

        void getPurInStoreDetailSuc(PurInStoreDetailEntity detail);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
