/*
 * Adds up the amounts of a list of return-refund records off the caller's thread and passes the
 * total to the view as text. The running total starts at "0" and is folded through MathHelper one
 * record at a time, so an empty list reports "0".
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.ReturnRefundEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.RefundRecordContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 退货记录
 * </pre>
 */
public class RefundRecordPresenter extends BasePresenter<RefundRecordContract.Model, RefundRecordContract.View> {

    /**
     * Set by field injection after construction and cleared in onDestroy. countTotal uses none of
     * them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager     mAppManager;
    @Inject
    ImageLoader    mImageLoader;
    @Inject
    Application    mApplication;

    @Inject
    public RefundRecordPresenter(RefundRecordContract.Model model, RefundRecordContract.View rootView) {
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
     * 统计总计金额
     * @param list 退货记录列表
     */
    public void countTotal(List<ReturnRefundEntity> list) {
        // The loop and the view callback both run on a pooled thread, so countTotalSuc is called
        // off the caller's thread. The list must not change while it is being read there.
        CommonThreadFactory.getSingletonThreadPool().execute(()->{
            String gtotal = "0";
            for (ReturnRefundEntity entity : list) {
                // The amount is turned into text. If that text is empty it is replaced by "0", so
                // MathHelper always receives a value.
                String tempDamount = "" + entity.getAmount();
                if (TextUtils.isEmpty(tempDamount)) {
                    tempDamount = "0";
                }
                // MathHelper combines the running total with this record's amount using operation
                // 1. The result becomes the new total, so each step builds on the previous one in
                // list order.
                tempDamount = MathHelper.getInstance().mathFourPointResult(gtotal, tempDamount, 1);
                gtotal =tempDamount;
            }
            // Reports the final total once, after every record has been folded in.
            mRootView.countTotalSuc(gtotal);
        });
    }
}
