/*
 * Presenter that turns three kinds of order payment rows into PayRecordEntity lists for one shared
 * view callback. Each convert method runs on a pool thread from CommonThreadFactory. It maps every
 * bean to an entity with a fixed type code (1 for sales payments, 3 for purchase payments, 2 for
 * vouchers) and folds each amount into a string result through MathHelper, starting from "0". It
 * then passes that result and the list to convertTakerSuc from the pool thread.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.PayRecordContract;
import com.elrofen.module_purchase.mvp.model.entity.PayRecordEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PayRecordPresenter extends BasePresenter<PayRecordContract.Model, PayRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PayRecordPresenter(PayRecordContract.Model model, PayRecordContract.View rootView) {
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
     * A null payList throws inside the task, and the view is then never called. An empty list
     * reports "0" and an empty list.
     */
    public void convertTaker(final List<SalOrderDetailEntity.PayListBean> payList) {
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                List<PayRecordEntity> list = new ArrayList<>();
                String reusltMoney = "0";
                for (SalOrderDetailEntity.PayListBean bean : payList) {
                    PayRecordEntity entity = new PayRecordEntity();

                    entity.setPay(false);
                    entity.setType(1);
                    entity.setOrderNo(bean.getSerialno());
                    entity.setTime(bean.getBilldate());
                    entity.setPayName(bean.getPayname());
                    // Appending "" turns the paid amount into its string form, so 12.5 is stored
                    // as "12.5".
                    entity.setMondy(bean.getPaidamount() + "");
                    entity.setNotes(bean.getMemo());
                    list.add(entity);

                    // The running value is kept as a string, and MathHelper combines it with each
                    // amount using operation code 1.
                    reusltMoney = MathHelper.getInstance().mathFourPointResult(reusltMoney, bean.getPaidamount() + "", 1);
                }
                // This call runs on the pool thread, not the caller's thread.
                mRootView.convertTakerSuc(reusltMoney, list);
            }
        });
    }

    public void convertPay(final List<PurchaseOrderDetailEntity.PaymentrecordsBean> payPurchaseList) {
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                List<PayRecordEntity> list = new ArrayList<>();
                String reusltMoney = "0";
                for (PurchaseOrderDetailEntity.PaymentrecordsBean bean : payPurchaseList) {
                    PayRecordEntity entity = new PayRecordEntity();

                    entity.setPay(true);

                    String stvoublueNo = bean.getVoucherno();
                    entity.setType(3);
                    // Voucher fields are filled only when the voucher number is non-empty; rows
                    // without one leave them unset.
                    if (!TextUtils.isEmpty(stvoublueNo)) {
                        entity.setHasSource(false);
                        entity.setQuanNo(bean.getVoucherno());
                        entity.setQuanDesc(bean.getVouchername());
                        entity.setQuanSize(bean.getVoucheramount());
                        entity.setQuanType(bean.getVouchersname());
                    }
                    entity.setOrderNo(bean.getSerialno());
                    entity.setTime(bean.getBilldate());
                    entity.setPayName(bean.getPaytype());
                    String payMondeyStr;
                    // The amount is preferred, and the paid amount is used only when the amount is
                    // null or empty. For example, amount "" with paid amount "30" stores and folds
                    // "30".
                    if (TextUtils.isEmpty(bean.getAmount())) {
                        payMondeyStr = bean.getPaidamount();
                    } else {
                        payMondeyStr = bean.getAmount();
                    }
                    entity.setMondy(payMondeyStr);
                    entity.setNotes("");
                    list.add(entity);

                    // The same string that is shown as the row's money is folded into the result,
                    // so each row and the result stay consistent.
                    reusltMoney = MathHelper.getInstance().mathFourPointResult(reusltMoney, payMondeyStr, 1);
                }
                mRootView.convertTakerSuc(reusltMoney, list);
            }
        });
    }

    /**
     * Voucher rows copy the voucher number, name, amount, type name and source (from getDataname)
     * into each entity.
     */
    public void convertVouch(final List<PurchaseOrderDetailEntity.VouchBean> vouchList) {
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                List<PayRecordEntity> list = new ArrayList<>();
                String reusltMoney = "0";
                for (PurchaseOrderDetailEntity.VouchBean bean : vouchList) {
                    PayRecordEntity entity = new PayRecordEntity();

                    entity.setPay(true);
                    entity.setType(2);
                    entity.setOrderNo(bean.getSerialno());
                    entity.setTime(bean.getBilldate());
                    entity.setPayName(bean.getPayname());
                    entity.setMondy(bean.getAmount());
                    entity.setNotes(bean.getMemo());
                    entity.setQuanNo(bean.getVoucherno());
                    entity.setQuanDesc(bean.getVouchername());
                    entity.setQuanSize(bean.getVoucheramount());
                    entity.setQuanSource(bean.getDataname());
                    entity.setQuanType(bean.getVouchersname());
                    list.add(entity);

                    // Rows with an empty amount are still listed but are left out of the result.
                    // For example, amounts "10", "", "5" give three rows and two folds.
                    if (!TextUtils.isEmpty(bean.getAmount())) {
                        reusltMoney = MathHelper.getInstance().mathFourPointResult(reusltMoney, bean.getAmount(), 1);
                    }
                }
                mRootView.convertTakerSuc(reusltMoney, list);
            }
        });
    }
}
