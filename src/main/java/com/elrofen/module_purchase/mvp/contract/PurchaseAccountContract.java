/*
 * Ties two Model calls, buyNow and settlementRefresh, each returning an rx Observable of
 * AccountEntity, to two View callbacks that take that same AccountEntity type.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.AccountEntity;
import com.telvovio.libcommon.entity.purchase.AccountRefreshParam;
import com.telvovio.libcommon.entity.purchase.BuyNowParam;

import rx.Observable;

/**
 * 描述:协议
 */
public interface PurchaseAccountContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void accountCartSuc(AccountEntity mAccountEntity);

        void sccountRefreshSuc(AccountEntity mAccountEntity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        /**
         * Takes a BuyNowParam and yields the same AccountEntity type that accountCartSuc accepts.
         */
        Observable<AccountEntity> buyNow(BuyNowParam param);

        Observable<AccountEntity> settlementRefresh(AccountRefreshParam params);
    }
}
