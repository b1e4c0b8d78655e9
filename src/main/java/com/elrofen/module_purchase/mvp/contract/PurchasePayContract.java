/*
 * Declares payment by account balance, by coupon, or online. Balance and coupon each have a get
 * step returning an entity and a confirm step returning a BaseEntity. The Model also holds four
 * sal-prefixed calls that reuse the same parameter and result types as the balance and coupon
 * calls, and these have no View callbacks of their own. The View has five callbacks, one for each
 * non-sal step.
 */
package com.elrofen.module_purchase.mvp.contract;

import com.telvovio.libcommon.base.mvp.IModel;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.OnlinePayParam;
import com.telvovio.libcommon.entity.purchase.OnlinePayParamResult;
import com.telvovio.libcommon.entity.purchase.PayAccountConfirmParam;
import com.telvovio.libcommon.entity.purchase.PayAccountEntity;
import com.telvovio.libcommon.entity.purchase.PayAccountParam;
import com.telvovio.libcommon.entity.purchase.PayCouponConfirmParam;
import com.telvovio.libcommon.entity.purchase.PayCouponEntity;
import com.telvovio.libcommon.entity.purchase.PayCouponParam;

import rx.Observable;

/**
 * 描述:协议
 */
public interface PurchasePayContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getPayAccountSuc(PayAccountEntity payAccountEntity);

        void getPayCouponSuc(PayCouponEntity payAccountEntity);

        //确认余额支付
        void payAccountConfirmSuc(BaseEntity payAccountEntity);
//确认优惠券支付
        void payCouponConfirmSuc(BaseEntity mPayAccountEntity);

        /**
         * Receives OnlinePayParamResult, and this contract has no confirm callback after the
         * online step.
         */
        void getOnlinePayDataSuc(OnlinePayParamResult onlinePayParamResult);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        //获取我的余额信息
        Observable<PayAccountEntity> getPayAccount(PayAccountParam param);

        Observable<BaseEntity> payAccountConfirm(PayAccountConfirmParam param);

        Observable<PayCouponEntity> getPayCoupon(PayCouponParam param);

        Observable<BaseEntity> payCouponConfirm(PayCouponConfirmParam param);

        /**
         * Has no sal-prefixed counterpart, unlike the balance and coupon calls.
         */
        Observable<OnlinePayParamResult> getOnlinePayData(OnlinePayParam param);

        /**
         * The parameter is named salOrderNo but typed PayAccountParam, the same type getPayAccount
         * takes.
         */
        Observable<PayAccountEntity> getSalAccount(PayAccountParam salOrderNo);

        Observable<PayCouponEntity> getSalCoupon(PayCouponParam salOrderNo);

        Observable<BaseEntity> salAccountConfirm(PayAccountConfirmParam param);

        Observable<BaseEntity> salCouponConfirm(PayCouponConfirmParam param);
    }
}
