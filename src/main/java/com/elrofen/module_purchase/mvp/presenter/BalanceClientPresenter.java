/*
 * Backs the customer balance screen. getCountSpan formats an amount and unit as a green
 * SpannableString via SpannableUtils. getClientCount fetches the balance through the
 * PurchaseDataHelper singleton with an anonymous CommonOptListener and hands the result to
 * getClientSuc. The fetch shows no loading indicator and is not bound to the view lifecycle.
 * Injected fields are set after construction and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BalanceClientEntity;
import com.telvovio.libcommon.entity.purchase.BalanceClientParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.BalanceClientContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 客户余额
 */
public class BalanceClientPresenter extends BasePresenter<BalanceClientContract.Model, BalanceClientContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BalanceClientPresenter(BalanceClientContract.Model model, BalanceClientContract.View rootView) {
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
     * 获取客户剩余金额span(绿色)
     */
    public SpannableString getCountSpan(Context context, String leftCount, String unit) {
        // Stateless delegation; it touches no field, so it works before injection or after
        // onDestroy.
        return SpannableUtils.leftMoneyGreen(context, leftCount, unit);
    }

    /**
     * 获取客户余额数据
     */
    public void getClientCount(BalanceClientParam param) {
        PurchaseDataHelper.getInstance().balanceClient(param, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                // The listener's optSuc forwards a null result as getClientSuc(null); a non-null
                // one is cast to BalanceClientEntity and throws ClassCastException if it is of
                // another type.
                if (result == null) {
                    mRootView.getClientSuc(null);
                } else {
                    mRootView.getClientSuc((BalanceClientEntity) result);
                }
            }
        });
    }
}
