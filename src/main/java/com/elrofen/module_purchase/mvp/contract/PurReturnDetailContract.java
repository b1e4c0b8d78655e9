/*
 * Lets the View receive one PurReturnEntity, while the Model adds nothing beyond IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.PurReturnEntity;

/**
 * 描述:协议
 */
public interface PurReturnDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Named like the order-detail callbacks in other contracts but typed to PurReturnEntity.
         */
        void getOrderDetailSuc(PurReturnEntity mPurReturnEntity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
