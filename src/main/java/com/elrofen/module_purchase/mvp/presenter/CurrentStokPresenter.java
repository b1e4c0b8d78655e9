/*
 * Presenter for the latest stock query screen. getStockData sends the query parameters through the
 * PurchaseDataHelper singleton and passes the resulting BalanceStockEntity, or null, to the view's
 * getDataSuc. The two span methods are synchronous pass-throughs to SpannableUtils that keep no
 * state.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BalanceStockEntity;
import com.telvovio.libcommon.entity.purchase.BalanceStockParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.CurrentStokContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 最新库存查询
 * ================================================
 */
public class CurrentStokPresenter extends BasePresenter<CurrentStokContract.Model, CurrentStokContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CurrentStokPresenter(CurrentStokContract.Model model, CurrentStokContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding the injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns the SpannableUtils.leftMoneyGreen result for the given context, text and unit
     * unchanged. getCouponSpan differs only in calling leftMoneyRed.
     */
    public SpannableString getCountSpan(Context context, String str, String unit) {
        return SpannableUtils.leftMoneyGreen(context,str,unit);
    }

    public SpannableString getCouponSpan(Context context, String str, String unit) {
        return SpannableUtils.leftMoneyRed(context,str,unit);
    }

    public void getStockData(BalanceStockParam param) {
        PurchaseDataHelper.getInstance().balanceCurStock(param,object -> {
            // Null means the helper produced no data and is passed on as is. Anything else must be
            // a BalanceStockEntity, or the cast fails inside the callback.
            if(object==null){
                mRootView.getDataSuc(null);
            }else{
                BalanceStockEntity entity=(BalanceStockEntity)object;
                mRootView.getDataSuc(entity);
            }
        });
    }
}
