/*
 * Loads an order's address and details, saves the edited order, fetches promotion and store lists
 * through the shared PurchaseDataHelper singleton, and works out which cashback amount applies to
 * a payable total. Network calls go through the model as observables that run on an IO thread and
 * report back to the view on the main thread, with a null argument standing for failure. The
 * fields Dagger injects after construction are cleared in onDestroy, so calls made after that see
 * them as null.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.PromoEntity;
import com.telvovio.libcommon.entity.purchase.PurEditParam;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderModifyContract;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 经销商采购模块 订单修改presenterImpl
 *
 *
 */
public class PurchaseOrderModifyPresenter extends BasePresenter<PurchaseOrderModifyContract.Model, PurchaseOrderModifyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseOrderModifyPresenter(PurchaseOrderModifyContract.Model model, PurchaseOrderModifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base presenter has torn down; a request started
        // afterwards would hand a null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Puts receiver and phone on one line, separated by a run of spaces, and the address on a
     * second line, each behind its label, then returns the string form of the styled text.
     */
    public String getTaker(Context ctx, String receiver, String phone, String takerAddr) {
        String takerInfoStr = "收货人：" + receiver + "      " + phone + "\n" + "收货地址：" + takerAddr;
        SpannableString sp = new SpannableString(takerInfoStr);
        sp.setSpan(new RelativeSizeSpan(1.1f), 0, sp.length(), 0);
        sp.setSpan(new StyleSpan(0), 0, sp.length(), 0);
        sp.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.common_txt_color_node)), 0, sp.length(), 0);
        return sp.toString();
    }

    public void getOrderAdreess(String orderId) {

        // The first subscribeOn puts the request on an IO thread; the later subscribeOn to the
        // main thread only governs the doOnSubscribe action, and observeOn delivers results on the
        // main thread so the view can be touched directly.
        mModel.getOrderAdreess(orderId).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderAddrEntity>(mErrorHandler) {
                    @Override
                    public void onNext(OrderAddrEntity data) {
                        mRootView.getOrderAddrSuc(data);
                    }

                    // onError is overridden without calling super, so the error handler is skipped
                    // and the view receives null in place of an address, which it must read as a
                    // failure.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getOrderAddrSuc(null);
                    }
                });
    }

    public void getOrderDetail(String order_id) {
        mModel.getOrderDetail(order_id).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PurchaseOrderDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PurchaseOrderDetailEntity data) {
                        mRootView.getOrderDetailSuc(data);
                    }

                    // As with the address request, a failure reaches the view as a null detail
                    // entity.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getOrderDetailSuc(null);
                    }
                });
    }

    /**
     * 保存订单修改
     * @param editParam
     */
    public void updatePurOrder(PurEditParam editParam) {

        // Writes the whole edit payload as JSON to the log at error level before the request is
        // sent.
        Timber.e("json:"+new Gson().toJson(editParam));

        mModel.updatePurOrder(editParam).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // Runs on the main thread because of the later subscribeOn, so the view can
                    // show its indicator as the request starts.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after completion or error alike, so the indicator is always hidden; on
                    // error the view also gets a null result.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity data) {
                        mRootView.updateOrderSuc(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.updateOrderSuc(null);
                    }
                });
    }

    public void getPromoList() {
        // The helper's callback delivers either a PromoEntity or a String; a String or null is
        // reported to the view as null, anything else is cast to PromoEntity.
        PurchaseDataHelper.getInstance().getPromoitemList(result -> {
            if (result != null&&!(result instanceof String)) {
                mRootView.getPromoList((PromoEntity) result);
            } else {
                mRootView.getPromoList(null);
            }
        });
    }

    public void getStore() {
        PurchaseDataHelper.getInstance().getSalStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                // A null result is passed on as null; any non-null result is cast to
                // SalStoreEntity.
                if (obj == null) {
                    mRootView.getStoreSuc(null);
                } else {
                    mRootView.getStoreSuc((SalStoreEntity) obj);
                }
            }
        });
    }

    /**
     * 计算需要使用的返现
     *
     * @param sumprice   当前一共需要 支付的额
     * @param listBeans 所有的返现设置
     */
    public void calcFullAmount(String sumprice, List<PromoEntity.ListBean> listBeans) {

        // With no tiers the cashback is "0", reported at once on the calling thread; an empty
        // total is then compared as zero.
        if (listBeans == null || listBeans.size() < 1) {
            mRootView.calcPromoSuc("0");
            return;
        }
        String sumamount =  TextUtils.isEmpty(sumprice) ? "0" : sumprice;

        // The tier scan runs on the shared pool from CommonThreadFactory, so calcPromoSuc is
        // invoked from a pool thread rather than the caller's; missing tier bounds are read as
        // zero.
        CommonThreadFactory.getSingletonThreadPool().execute(()->{
            List<String> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                PromoEntity.ListBean bean = listBeans.get(i);
                String minamount = TextUtils.isEmpty(bean.getLoweramount()) ? "0" : bean.getLoweramount();
                String maxamount = TextUtils.isEmpty(bean.getUpperamount()) ? "0" : bean.getUpperamount();

                float flag1 = MathHelper.getInstance().compare(sumamount, minamount);//-1f 小于 0.0f 等于 1.0f 大
                float flag2 = MathHelper.getInstance().compare(sumamount, maxamount);
                // A tier counts when the total is above its lower bound and at or below its upper
                // bound, or above its upper bound; a total equal to the lower bound is not enough,
                // and an empty upper bound (read as 0) counts for any total above zero. Example:
                // total 150 with tiers 0-100 giving 5, 100-200 giving 10 and 200-300 giving 20
                // collects 5 and 10, and 10 is reported.
                if (flag1 == 1f && (flag2 == -1f || flag2 == 0f)) {
                    list.add(bean.getFullamount());
                } else if (flag2 == 1f) {
                    list.add(bean.getFullamount());
                }
            }
            // When no tier qualifies the view receives "0", again from the pool thread.
            if (list.size() < 1) {
                mRootView.calcPromoSuc("0");
                return;
            }
            // The list is sorted by numeric value and the last element is taken as the cashback
            // amount.
            Collections.sort(list, MathHelper.getInstance()::compare);
            mRootView.calcPromoSuc(list.get(list.size() - 1));
        });
    }
}
