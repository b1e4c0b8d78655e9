/*
 * Serves the customer balance detail screen. getCountSpan and getRedSpan format an amount with a
 * unit as a green or red SpannableString through SpannableUtils. getClientDetail fetches the
 * detail through the PurchaseDataHelper singleton and passes it to getDataSuc. The fetch is not
 * bound to the view's lifecycle and shows no loading indicator, unlike the Rx chains in the
 * address presenters.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BalanceClientDetailEntity;
import com.telvovio.libcommon.entity.purchase.BalanceClientDetailParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.BalanceClientDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 客户余额明细
 */
public class BalanceClientDetailPresenter extends BasePresenter<BalanceClientDetailContract.Model, BalanceClientDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BalanceClientDetailPresenter(BalanceClientDetailContract.Model model, BalanceClientDetailContract.View rootView) {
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
     * 获取客户金额span(绿色)
     */
    public SpannableString getCountSpan(Context context, String leftCount, String unit) {
        // Both span methods are stateless delegations; the only difference is the SpannableUtils
        // call, green here and red in getRedSpan.
        return SpannableUtils.leftMoneyGreen(context, leftCount, unit);
    }

    /**
     * 获取客户金额span(红色)
     */
    public SpannableString getRedSpan(Context context, String leftCount, String unit) {
        return SpannableUtils.leftMoneyRed(context, leftCount, unit);
    }

    /**
     * 获取客户余额明细数据
     */
    public void getClientDetail(BalanceClientDetailParam param) {
        // A null from the helper becomes getDataSuc(null); anything else is cast to
        // BalanceClientDetailEntity and must be of that type, or the cast throws.
        PurchaseDataHelper.getInstance().balanceClientDetail(param, result -> {
            if (result == null) {
                mRootView.getDataSuc(null);
            } else {
                mRootView.getDataSuc((BalanceClientDetailEntity) result);
            }
        });
    }
}
