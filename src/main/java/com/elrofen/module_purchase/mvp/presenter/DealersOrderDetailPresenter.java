/*
 * Serves the dealer order detail screen with two jobs: loading the order detail through the
 * injected model as an Rx stream, and building the receiver text shown for the order. The load
 * delivers on the main thread and reports through getOrderDetailSuc, passing null on any error.
 * The injected helpers are cleared in onDestroy, after which getOrderDetail would subscribe with a
 * null error handler.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.DealersOrderDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DealersOrderDetailPresenter extends BasePresenter<DealersOrderDetailContract.Model, DealersOrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DealersOrderDetailPresenter(DealersOrderDetailContract.Model model, DealersOrderDetailContract.View rootView) {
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
     * Builds two lines: the receiver label, name, six spaces and phone, then a newline and the
     * address label followed by addr. Null arguments appear as the text "null" through string
     * concatenation. The size, style and colour spans cover the whole text, and context must be
     * non-null for the colour lookup.
     */
    public String getTaker(Context context, String name, String phone, String addr) {
        String title = "收货人：";
        String phTxt = "收货地址：";
        String s = title + name + "      " + phone + "\n" + phTxt + addr;
        SpannableString markTxt = new SpannableString(s);
        markTxt.setSpan(new RelativeSizeSpan(1.1f), 0, markTxt.length(), 0);
        markTxt.setSpan(new StyleSpan(Typeface.NORMAL), 0, markTxt.length(), 0);
        markTxt.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_txt_color_node)), 0, markTxt.length(), 0);
        return markTxt.toString();
    }

    /**
     * The upstream runs on the io scheduler and results arrive on the main thread; the stream is
     * composed with RxUtils.bindToLifecycle for the root view before subscribing.
     */
    public void getOrderDetail(DealerOrderDetailParam param) {
        mModel.getOrderDetail(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DealerOrderDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DealerOrderDetailEntity entity) {
                        mRootView.getOrderDetailSuc(entity);
                    }

                    // Overrides onError without calling super, so the view gets a null entity and
                    // must handle it as a failed load.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getOrderDetailSuc(null);
                    }
                });
    }
}
