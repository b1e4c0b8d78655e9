/*
 * Declares the callbacks a presenter uses to hand results to this payment screen: a balance submit
 * result, balance payment data and a pay-type list. The Model adds nothing to IModel.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.BalanceEntity;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.PayTypeEntity;

public interface SalesPayContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void balanceSubmitSuc(CommonResult commonResult);

        void getBalancePaymentSuc(BalanceEntity data);

        void getPayTypeListSuc(PayTypeEntity entity);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

    }
}
