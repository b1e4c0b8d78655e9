/*
 * Presenter that loads a dealer balance entity through the shared PurchaseDataHelper and forwards
 * it to the view. It also exposes two span builders that the view uses to style amounts, one green
 * and one red. The generated factory sets the injected fields, and onDestroy clears them; the
 * methods here do not read them.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BalanceDealerEntity;
import com.telvovio.libcommon.entity.purchase.BalanceDealerParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.BalanceDealerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 功能描述：返利余额数
 */
public class BalanceDealerPresenter extends BasePresenter<BalanceDealerContract.Model, BalanceDealerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BalanceDealerPresenter(BalanceDealerContract.Model model, BalanceDealerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected references are cleared so the presenter no
     * longer holds them.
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
     * Green variant; delegates unchanged to SpannableUtils.leftMoneyGreen.
     */
    public SpannableString getCountSpan(Context mContext, String colorStr, String begainStr) {
        return SpannableUtils.leftMoneyGreen(mContext, colorStr, begainStr);
    }

    /**
     * Same signature as getCountSpan but delegates to the red variant,
     * SpannableUtils.leftMoneyRed.
     */
    public SpannableString getCouponSpan(Context mContext, String colorStr, String begainStr) {
        return SpannableUtils.leftMoneyRed(mContext, colorStr, begainStr);
    }

    /**
     * When the helper calls back, getDataSuc receives null for a null result and otherwise the
     * result cast to BalanceDealerEntity; a result of another type would throw ClassCastException.
     */
    public void getDealerCount(BalanceDealerParam param) {
        PurchaseDataHelper.getInstance().balanceDealer(param, o -> {
            if (o == null) {
                mRootView.getDataSuc(null);
            } else {
                mRootView.getDataSuc((BalanceDealerEntity) o);
            }
        });
    }
}
