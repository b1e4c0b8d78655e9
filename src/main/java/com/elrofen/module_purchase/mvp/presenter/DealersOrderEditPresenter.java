/*
 * Backs the dealer order create and edit screen. It loads promotion tiers, picks the
 * full-reduction amount that applies to an order total and sends create or modify requests through
 * PurchaseDataHelper. It also loads an existing order through the injected model. calcFullAmount
 * works only on the strings it is given and reports through calcPromoSuc, with "0" when no tier
 * applies. Create and modify both report through createDealerOrderSuc, so the view handles their
 * results the same way.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.DealerAddParam;
import com.telvovio.libcommon.entity.purchase.DealerAddResult;
import com.telvovio.libcommon.entity.purchase.DealerEditParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.PromoEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.DealersOrderEditContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DealersOrderEditPresenter extends BasePresenter<DealersOrderEditContract.Model, DealersOrderEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DealersOrderEditPresenter(DealersOrderEditContract.Model model, DealersOrderEditContract.View rootView) {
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
     * The view receives null both for a null answer and for a String payload, so getPromoList on
     * the view must handle null.
     */
    public void getPromoList() {
        PurchaseDataHelper.getInstance().getPromoitemList(data -> {
            if (data == null || data instanceof String) {
                mRootView.getPromoList(null);
            } else {
                mRootView.getPromoList((PromoEntity) data);
            }
        });
    }

    /**
     * Collects the full amount of every tier that the total reaches and reports the largest. Empty
     * bounds count as "0", so a tier with no upper bound qualifies for any total above zero.
     * Suppose compare gives the sign of the first value minus the second, and the total is "150".
     * With tiers 100–200 (10), 200–300 (20) and 50–100 (5), it collects 10 and 5 and reports "10".
     * A total exactly equal to a lower bound that sits below its upper bound does not qualify.
     */
    public void calcFullAmount(String orderTotalPrice, List<PromoEntity.ListBean> promoList) {
        if (promoList == null || promoList.size() < 1) {
            mRootView.calcPromoSuc("0");
            return;
        }
        // An empty total is compared as "0" rather than passed to MathHelper as empty text.
        if (TextUtils.isEmpty(orderTotalPrice)) {
            orderTotalPrice = "0";
        }
        List<String> amountList = new ArrayList<>();
        //首先根据输入的金额判断   再更新金额组 取最大值
        PromoEntity.ListBean bean;
        for (int i = 0; i < promoList.size(); i++) {
            bean = promoList.get(i);
            String lowerAmount = bean.getLoweramount();
            String upperAmount = bean.getUpperamount();
            if (TextUtils.isEmpty(bean.getLoweramount()))
                lowerAmount = "0";
            if (TextUtils.isEmpty(bean.getUpperamount()))
                upperAmount = "0";
            float res1 = MathHelper.getInstance().compare(orderTotalPrice, lowerAmount);
            float res2 = MathHelper.getInstance().compare(orderTotalPrice, upperAmount);
            boolean isReturn = res1 == 1 && (res2 == 0 || res2 == -1);
            if (isReturn)
                amountList.add(bean.getFullamount());
            else
                //输入金额大于区间上下限
                if (res2 == 1)
                    amountList.add(bean.getFullamount());
        }
        if (amountList.size() < 1) {
            mRootView.calcPromoSuc("0");
            return;
        }
        // The amounts are sorted by numeric value, and the last one in that order goes to the view.
        Collections.sort(amountList, (a, b) -> (int) Math.signum(MathHelper.getInstance().compare(a, b)));
        mRootView.calcPromoSuc(amountList.get(amountList.size() - 1));
    }

    public void createDealerOrder(DealerAddParam param) {
        PurchaseDataHelper.getInstance().createDealerOrder(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                mRootView.createDealerOrderSuc((DealerAddResult) data);
            }
        });
    }

    public void modifyDealerOrder(DealerEditParam param) {
        PurchaseDataHelper.getInstance().modifyDealerOrder(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                mRootView.createDealerOrderSuc((DealerAddResult) data);
            }
        });
    }

    /**
     * Builds the detail param from the bill id alone. Results arrive on the main thread after
     * io-scheduler work, and any error reaches the view as a null entity because onError does not
     * call super.
     */
    public void getOrderDetail(String bill) {
        DealerOrderDetailParam param = new DealerOrderDetailParam();
        param.setBillid(bill);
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

                    @Override
                    public void onError(Throwable t) {
                        mRootView.getOrderDetailSuc(null);
                    }
                });
    }
}
