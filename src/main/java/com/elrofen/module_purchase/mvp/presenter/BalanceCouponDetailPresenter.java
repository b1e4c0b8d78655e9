/*
 * Presenter for a coupon-detail screen: it fetches one coupon's detail through the shared
 * PurchaseDataHelper and passes it to the view, and it builds a styled amount string for display.
 * The generated factory fills the four injected fields after construction, and onDestroy clears
 * them; no method here reads them.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BalanceCouponDetailEntity;
import com.telvovio.libcommon.entity.purchase.BalanceCouponParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.BalanceCouponDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 功能描述：积分券详细信息展示
 */
public class BalanceCouponDetailPresenter extends BasePresenter<BalanceCouponDetailContract.Model, BalanceCouponDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BalanceCouponDetailPresenter(BalanceCouponDetailContract.Model model, BalanceCouponDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter holds none
     * of them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Delegates entirely to SpannableUtils.leftMoneyGreen with the same arguments; the presenter
     * adds no state.
     */
    public SpannableString getCountSpan(Context mContext, String colorStr, String begainStr) {
        return SpannableUtils.leftMoneyGreen(mContext, colorStr, begainStr);
    }

    /**
     * When the helper calls back, getDataSuc receives null for a null result and otherwise the
     * result cast to BalanceCouponDetailEntity; a non-null result of any other type would throw
     * ClassCastException inside the callback.
     */
    public void getCouponDetail(BalanceCouponParam param) {
        PurchaseDataHelper.getInstance().balanceCoupon(param, o -> {
            if (o == null) {
                mRootView.getDataSuc(null);
            } else {
                mRootView.getDataSuc((BalanceCouponDetailEntity) o);
            }
        });
    }
}
