/*
 * Adds up the used amounts of a coupon record list off the main thread and gives the sum to the
 * view as a string. countTotal submits the work to the pool returned by
 * CommonThreadFactory.getSingletonThreadPool. The task folds each bean's amount into a running
 * string total through MathHelper, then calls countTotalSuc once.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.CouponRecordContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CouponRecordPresenter extends BasePresenter<CouponRecordContract.Model, CouponRecordContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CouponRecordPresenter(CouponRecordContract.Model model, CouponRecordContract.View rootView) {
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

    public void countTotal(List<DealerOrderDetailEntity.VouchListBean> list) {
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The total starts as the string "0", so an empty list reports "0". A null list throws
            // inside the task, and countTotalSuc is then never called.
            String total = "0";
            for(DealerOrderDetailEntity.VouchListBean bean:list){
                total = MathHelper.getInstance().mathFourPointResult(total,bean.getUseaccount()+"",1);
            }
            // This runs on the pool thread, so any UI work in countTotalSuc has to be posted to
            // the main thread.
            mRootView.countTotalSuc(total);
        });
    }
}
