/*
 * Presenter for the sales-order detail screen. getSalesDetail loads an order by bill id through
 * the model and reports the result to the view. changeNum and changeModel send quantity and model
 * edits through the PurchaseDataHelper singleton and pass its reply to the view's changeSuc.
 * getTaker formats the receiver text the same way as the repair screen. Injected helpers are
 * filled after construction and cleared in onDestroy, and every callback writes to mRootView.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.ChangeModelParam;
import com.telvovio.libcommon.entity.purchase.ChangeNumParam;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.SalOrderDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SalOrderDetailPresenter extends BasePresenter<SalOrderDetailContract.Model, SalOrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SalOrderDetailPresenter(SalOrderDetailContract.Model model, SalOrderDetailContract.View rootView) {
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
     * Joins "收货人：" + name, six spaces and phone, then a newline and "收货地址：" + address, and spans
     * the whole text with size 1.1x, style 0 and the common_txt_color_node color. The return value
     * is toString() of that text, so null parts read as "null".
     */
    public String getTaker(Context context, String name, String phone, String address) {
        SpannableString spannableString = new SpannableString("收货人：" + name + "      " + phone + "\n收货地址：" + address);
        spannableString.setSpan(new RelativeSizeSpan(1.1f), 0, spannableString.length(), 0);
        spannableString.setSpan(new StyleSpan(0), 0, spannableString.length(), 0);
        int color = context.getResources().getColor(R.color.common_txt_color_node);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
        return spannableString.toString();
    }

    /**
     * Wraps the bill id in a SalOrderDetailParam and subscribes to the model's request. The first
     * subscribeOn sits nearest the source, so the request runs on the io scheduler. The later
     * main-thread subscribeOn only affects the doOnSubscribe step, and observeOn delivers results
     * on the main thread. compose applies RxUtils.bindToLifecycle for the view before the
     * subscription starts.
     */
    public void getSalesDetail(String billId) {
        SalOrderDetailParam param = new SalOrderDetailParam();
        param.setBillid(billId);
        mModel.getSalesDetail(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SalOrderDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SalOrderDetailEntity data) {
                        mRootView.getSalesDetailSuc(data);
                    }

                    // Replaces the subscriber's error path without calling super, so on any
                    // failure the view receives getSalesDetailSuc(null); null is the only failure
                    // signal the view gets.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getSalesDetailSuc(null);
                    }
                });
    }

    /**
     * Passes the edit to PurchaseDataHelper; only optSuc is overridden. The reply is cast to
     * BaseEntity, so null passes through, but any other type throws ClassCastException inside the
     * callback.
     */
    public void changeNum(ChangeNumParam param) {
        PurchaseDataHelper.getInstance().changeNum(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                mRootView.changeSuc((BaseEntity) data);
            }
        });
    }

    /**
     * Same flow as changeNum, but for a model change; both methods report through changeSuc, so
     * the callback alone does not tell the view which edit finished.
     */
    public void changeModel(ChangeModelParam param) {
        PurchaseDataHelper.getInstance().changeModel(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                mRootView.changeSuc((BaseEntity) data);
            }
        });
    }
}
