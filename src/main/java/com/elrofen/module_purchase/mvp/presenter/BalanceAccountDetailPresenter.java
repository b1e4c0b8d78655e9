/*
 * Serves the balance account detail screen. Two helpers turn an amount string and a unit into a
 * colored SpannableString via SpannableUtils. getCountDetail fetches the detail data through the
 * PurchaseDataHelper singleton and forwards it to the view. Unlike the Rx-based presenters, this
 * path shows no loading indicator and is not tied to the view's lifecycle.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BalanceAccountDetailEntity;
import com.telvovio.libcommon.entity.purchase.BalanceAccountParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.BalanceAccountDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 余额账户明细
 */
public class BalanceAccountDetailPresenter extends BasePresenter<BalanceAccountDetailContract.Model, BalanceAccountDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BalanceAccountDetailPresenter(BalanceAccountDetailContract.Model model, BalanceAccountDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取剩余金额span(绿色)
     */
    public SpannableString getCountSpan(Context context, String leftCount, String unit) {
        // Pure delegation with no state; it touches no field, so it can be called even before
        // injection.
        return SpannableUtils.leftMoneyGreen(context, leftCount, unit);
    }

    /**
     * 获取优惠金额span(红色)
     */
    public SpannableString getCouponSpan(Context context, String leftCount, String unit) {
        return SpannableUtils.leftMoneyRed(context, leftCount, unit);
    }

    /**
     * 获取账户明细数据
     */
    public void getCountDetail(BalanceAccountParam param) {
        // A null result reaches getDataSuc as null; a non-null one is cast to
        // BalanceAccountDetailEntity and would throw ClassCastException if the helper delivered
        // another type.
        PurchaseDataHelper.getInstance().balanceAccount(param, result -> {
            if (result == null) {
                mRootView.getDataSuc(null);
            } else {
                mRootView.getDataSuc((BalanceAccountDetailEntity) result);
            }
        });
    }
}
